/*
 * Forwards every schema, construction, write, copy and JSON request for 73 model classes to a
 * static helper class paired with each model. Methods that receive a Class call checkClass and
 * then compare it with each model using Class.equals. Methods that receive an object take the key
 * from its runtime class, using the superclass for RealmObjectProxy instances, and for every
 * object in createDetachedCopy. MODEL_CLASSES is the only shared state and is built once when the
 * class initialises. A key that matches nothing ends in the exception from
 * getMissingProxyClassException, and newInstance fills the shared object context before it
 * constructs and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.mo.modellib.data.model.ButtonInfo;
import com.mo.modellib.data.model.ChatRequest;
import com.mo.modellib.data.model.ChatRequest_Chatcell;
import com.mo.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.mo.modellib.data.model.ChatRequest_Chatcell_CellTo;
import com.mo.modellib.data.model.ChatRequest_Guardian;
import com.mo.modellib.data.model.ChatRequest_SendMsg;
import com.mo.modellib.data.model.ChatRequest_SendMsg_Button;
import com.mo.modellib.data.model.GiftInMsg;
import com.mo.modellib.data.model.Product;
import com.mo.modellib.data.model.dynamic.BlogCommentInfo;
import com.mo.modellib.data.model.dynamic.BlogLabelInfo;
import com.mo.modellib.data.model.dynamic.DynamicModel;
import com.mo.modellib.data.model.live.AnchorInfo;
import com.mo.modellib.data.model.live.LiveAdInfo;
import com.mo.modellib.data.model.live.PkUserInfo;
import com.mo.modellib.data.model.msg.SendMsgBtnInfo;
import com.mo.modellib.data.model.msg.SendMsgInfo;

import app.core.common.data.model.BalanceInfo;
import app.core.common.data.model.BannerInfo;
import app.data.model.ChatConversation;
import app.data.model.ChatRequest2;
import app.data.model.ChatRoomList;
import app.data.model.ChatSetting;
import app.data.model.DeviceAuth;
import app.data.model.ExtInfo;
import app.data.model.FeeRate;
import app.core.common.data.model.FollowInfo;
import app.data.model.GiftItem;
import app.core.common.data.model.GuardInfo;
import app.core.common.data.model.HistoryRecord;
import app.core.common.data.model.HostInfo;
import app.core.common.data.model.ImageInfo;
import app.core.common.data.model.InviteInfo;
import app.core.common.data.model.LabelInfo;
import app.data.model.LevelBadge;
import app.core.common.data.model.LinkInfo;
import app.data.model.ListEntry;
import app.data.model.LiveInfo;
import app.core.common.data.model.LiveRoomInfo;
import app.core.common.data.model.LoginInfo;
import app.data.model.MedalBoard;
import app.data.model.MedalInfo;
import app.core.common.data.model.ModelBase;
import app.data.model.MyAccount;
import app.core.common.data.model.NoticeInfo;
import app.core.common.data.model.OrderInfo;
import app.data.model.PictureInfo;
import app.data.model.QuickPayList;
import app.core.common.data.model.RankInfo;
import app.core.common.data.model.RechargeInfo;
import app.core.common.data.model.RoomSetting;
import app.data.model.SearchResult;
import app.core.common.data.model.SessionInfo;
import app.core.common.data.model.SignInfo;
import app.core.common.data.model.SkillInfo;
import app.core.common.data.model.SystemMessage;
import app.core.common.data.model.TagInfo;
import app.core.common.data.model.TaskInfo;
import app.core.common.data.model.ThemeInfo;
import app.data.model.UserBadge;
import app.data.model.UserDetail;
import app.data.model.UserInfo;
import app.core.common.data.model.VideoInfo;
import app.core.common.data.model.VipInfo;
import app.core.common.data.model.VisitorInfo;
import app.core.common.data.model.WalletInfo;
import app.core.common.data.model.blog.BlogImage;
import app.core.common.data.model.blog.BlogList;
import app.core.common.data.model.message.MessageBody;
import app.core.common.data.model.message.MessageExtra;
import app.core.common.data.model.message.MessageItem;
import app.core.common.data.model.message.MessageUser;

import g.b.BaseRealm;
import g.b.Realm;
import g.b.RealmModel;
import g.b.a5;
import g.b.b1;
import g.b.c5;
import g.b.d1;
import g.b.e2;
import g.b.e3;
import g.b.e4;
import g.b.e5;
import g.b.f1;
import g.b.g2;
import g.b.g4;
import g.b.g5;
import g.b.h1;
import g.b.i2;
import g.b.i4;
import g.b.i5;
import g.b.j1;
import g.b.k4;
import g.b.k5;
import g.b.l1;
import g.b.m0;
import g.b.m4;
import g.b.m5;
import g.b.n1;
import g.b.n2;
import g.b.o4;
import g.b.p2;
import g.b.p5.ColumnInfo;
import g.b.p5.RealmObjectProxy;
import g.b.p5.RealmProxyMediator;
import g.b.p5.Row;
import g.b.q0;
import g.b.q4;
import g.b.s4;
import g.b.u4;
import g.b.v;
import g.b.w3;
import g.b.w4;
import g.b.x0;
import g.b.x2;
import g.b.y4;
import g.b.z2;
import g.b.z3;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every overridden method below is one if/else chain that tests the same models in the same order.
 * Each test is an exact Class.equals match, so no branch can shadow a later one, even if a later
 * model subclasses an earlier one. The order changes only how many tests a lookup runs. A model
 * added to MODEL_CLASSES needs a branch in every chain and an entry in
 * getExpectedObjectSchemaInfoMap. A chain that lacks it throws for that model while the other
 * chains succeed.
 */
@RealmModule
public class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the read-only set of every model the mediator serves. getModelClasses returns this
     * same instance on every call, so callers share it and cannot add or remove a model through
     * it. The static block below fills it once during class initialisation, before any instance
     * method can run. Each dispatch chain in this class is expected to have exactly one branch for
     * each member.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 73 equals the number of add calls that follow. HashSet rounds it
        // up to a 128-slot table with a resize threshold of 0.75 × 128 = 96, so all 73 entries fit
        // without a rehash. Up to 23 more models could be added before one resize happens, and a
        // resize costs time only and changes no result.
        Set<Class<? extends RealmModel>> set = new HashSet<>(73);
        // HashSet keeps no insertion order, so listing ModelBase first here does not affect
        // iteration over MODEL_CLASSES. The order that matters is the order of the branches in
        // each dispatch method. There ModelBase is tested first and resolves after a single equals
        // call.
        set.add(ModelBase.class);
        set.add(BalanceInfo.class);
        set.add(BannerInfo.class);
        set.add(ButtonInfo.class);
        // ChatRequest, the classes whose names extend it with an underscore suffix, and
        // ChatRequest2 are separate entries keyed by Class identity. A shared name prefix does not
        // group them, and each needs its own branch in every chain.
        set.add(ChatRequest.class);
        set.add(ChatRequest_Chatcell.class);
        set.add(ChatRequest_Chatcell_CellFrom.class);
        set.add(ChatRequest_Chatcell_CellTo.class);
        set.add(ChatRequest_Guardian.class);
        set.add(ChatRequest_SendMsg.class);
        set.add(ChatRequest_SendMsg_Button.class);
        // Models from the com.mo.modellib packages and the app packages sit in one flat set.
        // Membership depends only on the Class object, not on its package or simple name. Of the
        // 73 entries, 18 come from com.mo.modellib and 55 from the app packages.
        set.add(BlogCommentInfo.class);
        set.add(BlogLabelInfo.class);
        set.add(BlogImage.class);
        set.add(DynamicModel.class);
        set.add(BlogList.class);
        set.add(FeeRate.class);
        set.add(FollowInfo.class);
        set.add(UserDetail.class);
        set.add(UserBadge.class);
        set.add(PictureInfo.class);
        set.add(LevelBadge.class);
        set.add(GiftItem.class);
        set.add(GiftInMsg.class);
        set.add(GuardInfo.class);
        set.add(DeviceAuth.class);
        set.add(HistoryRecord.class);
        set.add(HostInfo.class);
        set.add(ImageInfo.class);
        set.add(InviteInfo.class);
        set.add(LabelInfo.class);
        set.add(ExtInfo.class);
        set.add(LiveRoomInfo.class);
        set.add(LoginInfo.class);
        set.add(LinkInfo.class);
        // AnchorInfo, LiveAdInfo and PkUserInfo come from the live subpackage of com.mo.modellib.
        // Like every com.mo.modellib model in this set, each is paired in the chains with a helper
        // whose name is the model name plus RealmProxy.
        set.add(AnchorInfo.class);
        set.add(LiveAdInfo.class);
        set.add(PkUserInfo.class);
        set.add(UserInfo.class);
        set.add(MedalInfo.class);
        set.add(MedalBoard.class);
        set.add(MessageBody.class);
        set.add(SendMsgBtnInfo.class);
        set.add(SendMsgInfo.class);
        set.add(MessageExtra.class);
        set.add(MessageItem.class);
        set.add(MessageUser.class);
        set.add(ChatConversation.class);
        set.add(ChatRoomList.class);
        set.add(NoticeInfo.class);
        set.add(MyAccount.class);
        set.add(OrderInfo.class);
        set.add(RankInfo.class);
        set.add(ListEntry.class);
        // Product is the 55th entry and the last com.mo.modellib model in the list. In every chain
        // it is therefore found only after 54 failed equals tests.
        set.add(Product.class);
        set.add(QuickPayList.class);
        set.add(RechargeInfo.class);
        set.add(SearchResult.class);
        set.add(ChatSetting.class);
        set.add(ChatRequest2.class);
        set.add(RoomSetting.class);
        set.add(SessionInfo.class);
        set.add(SignInfo.class);
        set.add(SkillInfo.class);
        set.add(SystemMessage.class);
        set.add(TagInfo.class);
        set.add(TaskInfo.class);
        set.add(ThemeInfo.class);
        // LiveInfo and LiveRoomInfo are distinct entries even though one name is part of the
        // other. Set membership and every later match use Class identity, not similar names.
        set.add(LiveInfo.class);
        set.add(VideoInfo.class);
        set.add(VipInfo.class);
        set.add(VisitorInfo.class);
        // WalletInfo is the 73rd add. The set size and the number of branches in every dispatch
        // chain must stay equal for each model to be served everywhere. The capacity hints of 73
        // here and in getExpectedObjectSchemaInfoMap only affect table sizing.
        set.add(WalletInfo.class);
        // Collections.unmodifiableSet makes add, remove and clear on MODEL_CLASSES throw
        // UnsupportedOperationException. The backing set is held only by a local variable that
        // goes out of scope when the block ends, so the contents are fixed from this assignment
        // on.
        MODEL_CLASSES = Collections.unmodifiableSet(set);
    }

    /**
     * Each model's expected schema description comes from a static call on its paired helper and
     * is keyed by the model class. A new HashMap is built on every call, so repeated calls repeat
     * all 73 helper calls. Changes a caller makes to the result never reach later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 73 is rounded up to a 128-slot table with a threshold of 96, so the 73
        // puts below never trigger a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(73);
        // The keys here are exactly the members of MODEL_CLASSES. Each value comes from the same
        // helper that every later chain picks for that model. The schema described here and the
        // column info, field names and instances produced later therefore come from one helper per
        // model.
        map.put(ModelBase.class, g.b.a_2.getExpectedObjectSchemaInfo());
        map.put(BalanceInfo.class, g.b.d_2.getExpectedObjectSchemaInfo());
        map.put(BannerInfo.class, g.b.f_2.getExpectedObjectSchemaInfo());
        // Helpers named with a RealmProxy suffix have no import and no package prefix, so Java
        // resolves them in io.realm, the package of this class. Short names such as m0 or v are
        // imported from g.b, and names written as g.b.a_2 or g.b.a0 are g.b classes spelled out in
        // full. Every com.mo.modellib model here is paired with a RealmProxy-suffixed helper, and
        // every app model with a g.b class.
        map.put(ButtonInfo.class, ButtonInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest.class, ChatRequestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_Chatcell.class, ChatRequest_ChatcellRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_Chatcell_CellFrom.class, ChatRequest_Chatcell_CellFromRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_Chatcell_CellTo.class, ChatRequest_Chatcell_CellToRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_Guardian.class, ChatRequest_GuardianRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_SendMsg.class, ChatRequest_SendMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatRequest_SendMsg_Button.class, ChatRequest_SendMsg_ButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlogCommentInfo.class, BlogCommentInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlogLabelInfo.class, BlogLabelInfoRealmProxy.getExpectedObjectSchemaInfo());
        // BlogImage is in the blog subpackage of the app models, so it pairs with a g.b class,
        // g.b.a0. DynamicModel, next, comes from com.mo.modellib and pairs with
        // DynamicModelRealmProxy. Writing a0 with or without the g.b prefix names the same class.
        map.put(BlogImage.class, g.b.a0.getExpectedObjectSchemaInfo());
        map.put(DynamicModel.class, DynamicModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BlogList.class, g.b.f0.getExpectedObjectSchemaInfo());
        map.put(FeeRate.class, g.b.h0.getExpectedObjectSchemaInfo());
        map.put(FollowInfo.class, g.b.k0.getExpectedObjectSchemaInfo());
        map.put(UserDetail.class, m0.getExpectedObjectSchemaInfo());
        map.put(UserBadge.class, g.b.o0.getExpectedObjectSchemaInfo());
        map.put(PictureInfo.class, q0.getExpectedObjectSchemaInfo());
        map.put(LevelBadge.class, g.b.s0.getExpectedObjectSchemaInfo());
        map.put(GiftItem.class, g.b.v0.getExpectedObjectSchemaInfo());
        map.put(GiftInMsg.class, GiftInMsgRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GuardInfo.class, x0.getExpectedObjectSchemaInfo());
        map.put(DeviceAuth.class, j1.getExpectedObjectSchemaInfo());
        map.put(HistoryRecord.class, b1.getExpectedObjectSchemaInfo());
        map.put(HostInfo.class, d1.getExpectedObjectSchemaInfo());
        map.put(ImageInfo.class, f1.getExpectedObjectSchemaInfo());
        map.put(InviteInfo.class, h1.getExpectedObjectSchemaInfo());
        map.put(LabelInfo.class, l1.getExpectedObjectSchemaInfo());
        map.put(ExtInfo.class, n1.getExpectedObjectSchemaInfo());
        map.put(LiveRoomInfo.class, g.b.p1.getExpectedObjectSchemaInfo());
        map.put(LoginInfo.class, g.b.r1.getExpectedObjectSchemaInfo());
        map.put(LinkInfo.class, g.b.t1.getExpectedObjectSchemaInfo());
        map.put(AnchorInfo.class, AnchorInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveAdInfo.class, LiveAdInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PkUserInfo.class, PkUserInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserInfo.class, g.b.w1.getExpectedObjectSchemaInfo());
        map.put(MedalInfo.class, g.b.a2.getExpectedObjectSchemaInfo());
        map.put(MedalBoard.class, g.b.c2.getExpectedObjectSchemaInfo());
        // MessageBody pairs with the imported class v. The single-letter name is the import from
        // g.b, not a local variable, and the lookup happens at compile time like every other
        // pairing here.
        map.put(MessageBody.class, v.getExpectedObjectSchemaInfo());
        map.put(SendMsgBtnInfo.class, SendMsgBtnInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SendMsgInfo.class, SendMsgInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MessageExtra.class, g4.getExpectedObjectSchemaInfo());
        map.put(MessageItem.class, k4.getExpectedObjectSchemaInfo());
        map.put(MessageUser.class, q4.getExpectedObjectSchemaInfo());
        map.put(ChatConversation.class, e2.getExpectedObjectSchemaInfo());
        map.put(ChatRoomList.class, g2.getExpectedObjectSchemaInfo());
        map.put(NoticeInfo.class, i2.getExpectedObjectSchemaInfo());
        map.put(MyAccount.class, n2.getExpectedObjectSchemaInfo());
        map.put(OrderInfo.class, p2.getExpectedObjectSchemaInfo());
        map.put(RankInfo.class, x2.getExpectedObjectSchemaInfo());
        map.put(ListEntry.class, z2.getExpectedObjectSchemaInfo());
        map.put(Product.class, ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QuickPayList.class, e3.getExpectedObjectSchemaInfo());
        map.put(RechargeInfo.class, w3.getExpectedObjectSchemaInfo());
        map.put(SearchResult.class, z3.getExpectedObjectSchemaInfo());
        map.put(ChatSetting.class, e4.getExpectedObjectSchemaInfo());
        map.put(ChatRequest2.class, i4.getExpectedObjectSchemaInfo());
        map.put(RoomSetting.class, m4.getExpectedObjectSchemaInfo());
        map.put(SessionInfo.class, o4.getExpectedObjectSchemaInfo());
        map.put(SignInfo.class, s4.getExpectedObjectSchemaInfo());
        map.put(SkillInfo.class, u4.getExpectedObjectSchemaInfo());
        map.put(SystemMessage.class, w4.getExpectedObjectSchemaInfo());
        map.put(TagInfo.class, y4.getExpectedObjectSchemaInfo());
        map.put(TaskInfo.class, a5.getExpectedObjectSchemaInfo());
        map.put(ThemeInfo.class, c5.getExpectedObjectSchemaInfo());
        map.put(LiveInfo.class, e5.getExpectedObjectSchemaInfo());
        map.put(VideoInfo.class, g5.getExpectedObjectSchemaInfo());
        map.put(VipInfo.class, i5.getExpectedObjectSchemaInfo());
        map.put(VisitorInfo.class, k5.getExpectedObjectSchemaInfo());
        map.put(WalletInfo.class, m5.getExpectedObjectSchemaInfo());
        // Only the caller holds a reference to this map once it is returned; this class keeps no
        // copy.
        return map;
    }

    /**
     * The shared MODEL_CLASSES instance is returned rather than a copy, so the call costs the same
     * no matter how many models exist. The same object comes back on every call, and it can only
     * be read through this reference.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * The returned name is whatever the paired helper's static getSimpleClassName gives. The
     * model's own Class.getSimpleName is never consulted, so the string comes from the helper
     * alone.
     */
    @Override
    public String getSimpleClassName(Class<? extends RealmModel> clazz) {
        // checkClass runs before any branch. Whatever it enforces applies to every lookup here,
        // including classes the chain below would reject anyway with the missing-proxy exception.
        checkClass(clazz);

        // The tests run top to bottom with Class.equals. ModelBase resolves after one test and
        // WalletInfo after 73, and an unlisted class fails all 73 tests before the throw at the
        // end.
        if (clazz.equals(ModelBase.class)) {
            return g.b.a_2.getSimpleClassName();
        } else if (clazz.equals(BalanceInfo.class)) {
            return g.b.d_2.getSimpleClassName();
        } else if (clazz.equals(BannerInfo.class)) {
            return g.b.f_2.getSimpleClassName();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getSimpleClassName();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            // ChatRequest_SendMsg_Button is the 11th test. It closes the run of ChatRequest-named
            // models, all of which pair with RealmProxy-suffixed helpers.
            return ChatRequest_SendMsg_ButtonRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BlogImage.class)) {
            return g.b.a0.getSimpleClassName();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getSimpleClassName();
        } else if (clazz.equals(BlogList.class)) {
            return g.b.f0.getSimpleClassName();
        } else if (clazz.equals(FeeRate.class)) {
            return g.b.h0.getSimpleClassName();
        } else if (clazz.equals(FollowInfo.class)) {
            return g.b.k0.getSimpleClassName();
        } else if (clazz.equals(UserDetail.class)) {
            return m0.getSimpleClassName();
        } else if (clazz.equals(UserBadge.class)) {
            return g.b.o0.getSimpleClassName();
        } else if (clazz.equals(PictureInfo.class)) {
            return q0.getSimpleClassName();
        } else if (clazz.equals(LevelBadge.class)) {
            return g.b.s0.getSimpleClassName();
        } else if (clazz.equals(GiftItem.class)) {
            return g.b.v0.getSimpleClassName();
        } else if (clazz.equals(GiftInMsg.class)) {
            // GiftInMsg, the 24th test, comes from com.mo.modellib and pairs with
            // GiftInMsgRealmProxy. GiftItem, tested just before it, is an app model paired with
            // g.b.v0. Only exact class identity decides between them.
            return GiftInMsgRealmProxy.getSimpleClassName();
        } else if (clazz.equals(GuardInfo.class)) {
            return x0.getSimpleClassName();
        } else if (clazz.equals(DeviceAuth.class)) {
            return j1.getSimpleClassName();
        } else if (clazz.equals(HistoryRecord.class)) {
            return b1.getSimpleClassName();
        } else if (clazz.equals(HostInfo.class)) {
            return d1.getSimpleClassName();
        } else if (clazz.equals(ImageInfo.class)) {
            return f1.getSimpleClassName();
        } else if (clazz.equals(InviteInfo.class)) {
            return h1.getSimpleClassName();
        } else if (clazz.equals(LabelInfo.class)) {
            return l1.getSimpleClassName();
        } else if (clazz.equals(ExtInfo.class)) {
            return n1.getSimpleClassName();
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return g.b.p1.getSimpleClassName();
        } else if (clazz.equals(LoginInfo.class)) {
            return g.b.r1.getSimpleClassName();
        } else if (clazz.equals(LinkInfo.class)) {
            return g.b.t1.getSimpleClassName();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(UserInfo.class)) {
            return g.b.w1.getSimpleClassName();
        } else if (clazz.equals(MedalInfo.class)) {
            return g.b.a2.getSimpleClassName();
        } else if (clazz.equals(MedalBoard.class)) {
            return g.b.c2.getSimpleClassName();
        } else if (clazz.equals(MessageBody.class)) {
            return v.getSimpleClassName();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getSimpleClassName();
        } else if (clazz.equals(MessageExtra.class)) {
            return g4.getSimpleClassName();
        } else if (clazz.equals(MessageItem.class)) {
            return k4.getSimpleClassName();
        } else if (clazz.equals(MessageUser.class)) {
            return q4.getSimpleClassName();
        } else if (clazz.equals(ChatConversation.class)) {
            return e2.getSimpleClassName();
        } else if (clazz.equals(ChatRoomList.class)) {
            return g2.getSimpleClassName();
        } else if (clazz.equals(NoticeInfo.class)) {
            return i2.getSimpleClassName();
        } else if (clazz.equals(MyAccount.class)) {
            return n2.getSimpleClassName();
        } else if (clazz.equals(OrderInfo.class)) {
            return p2.getSimpleClassName();
        } else if (clazz.equals(RankInfo.class)) {
            return x2.getSimpleClassName();
        } else if (clazz.equals(ListEntry.class)) {
            return z2.getSimpleClassName();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getSimpleClassName();
        } else if (clazz.equals(QuickPayList.class)) {
            return e3.getSimpleClassName();
        } else if (clazz.equals(RechargeInfo.class)) {
            return w3.getSimpleClassName();
        } else if (clazz.equals(SearchResult.class)) {
            return z3.getSimpleClassName();
        } else if (clazz.equals(ChatSetting.class)) {
            return e4.getSimpleClassName();
        } else if (clazz.equals(ChatRequest2.class)) {
            // ChatRequest2 is reached only after 59 failed tests. The ChatRequest branch near the
            // top cannot catch it, because equals needs the identical Class object, not a similar
            // name.
            return i4.getSimpleClassName();
        } else if (clazz.equals(RoomSetting.class)) {
            return m4.getSimpleClassName();
        } else if (clazz.equals(SessionInfo.class)) {
            return o4.getSimpleClassName();
        } else if (clazz.equals(SignInfo.class)) {
            return s4.getSimpleClassName();
        } else if (clazz.equals(SkillInfo.class)) {
            return u4.getSimpleClassName();
        } else if (clazz.equals(SystemMessage.class)) {
            return w4.getSimpleClassName();
        } else if (clazz.equals(TagInfo.class)) {
            return y4.getSimpleClassName();
        } else if (clazz.equals(TaskInfo.class)) {
            return a5.getSimpleClassName();
        } else if (clazz.equals(ThemeInfo.class)) {
            return c5.getSimpleClassName();
        } else if (clazz.equals(LiveInfo.class)) {
            return e5.getSimpleClassName();
        } else if (clazz.equals(VideoInfo.class)) {
            return g5.getSimpleClassName();
        } else if (clazz.equals(VipInfo.class)) {
            return i5.getSimpleClassName();
        } else if (clazz.equals(VisitorInfo.class)) {
            return k5.getSimpleClassName();
        } else if (clazz.equals(WalletInfo.class)) {
            return m5.getSimpleClassName();
        }
        // This throw is reached only when none of the 73 tests matched. Every branch returns, so
        // no else is needed, and this is the method's only exit for an unlisted class that got
        // past checkClass.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * One object is written through its model's helper. The caller's cache map is passed along
     * unchanged, and this method neither reads nor clears it. There is no checkClass call: the key
     * comes from the object itself.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // For an object implementing RealmObjectProxy the key is the superclass of its runtime
        // class; for any other object it is the runtime class itself. A plain BannerInfo keys as
        // BannerInfo, and so does a RealmObjectProxy whose class directly extends BannerInfo. A
        // plain subclass of a listed model matches nothing and reaches the final throw.
        Class<?> clazz = (obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass();

        // The cast in each branch cannot fail. A match means the object's class is that model or
        // directly extends it, so the object is an instance of that model.
        if (clazz.equals(ModelBase.class)) {
            g.b.a_2.insertOrUpdate(realm, (ModelBase) obj, cache);
        } else if (clazz.equals(BalanceInfo.class)) {
            g.b.d_2.insertOrUpdate(realm, (BalanceInfo) obj, cache);
        } else if (clazz.equals(BannerInfo.class)) {
            g.b.f_2.insertOrUpdate(realm, (BannerInfo) obj, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) obj, cache);
        } else if (clazz.equals(ChatRequest.class)) {
            ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) obj, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) obj, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) obj, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) obj, cache);
        } else if (clazz.equals(BlogImage.class)) {
            g.b.a0.insertOrUpdate(realm, (BlogImage) obj, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) obj, cache);
        } else if (clazz.equals(BlogList.class)) {
            g.b.f0.insertOrUpdate(realm, (BlogList) obj, cache);
        } else if (clazz.equals(FeeRate.class)) {
            g.b.h0.insertOrUpdate(realm, (FeeRate) obj, cache);
        } else if (clazz.equals(FollowInfo.class)) {
            g.b.k0.insertOrUpdate(realm, (FollowInfo) obj, cache);
        } else if (clazz.equals(UserDetail.class)) {
            m0.insertOrUpdate(realm, (UserDetail) obj, cache);
        } else if (clazz.equals(UserBadge.class)) {
            g.b.o0.insertOrUpdate(realm, (UserBadge) obj, cache);
        } else if (clazz.equals(PictureInfo.class)) {
            q0.insertOrUpdate(realm, (PictureInfo) obj, cache);
        } else if (clazz.equals(LevelBadge.class)) {
            g.b.s0.insertOrUpdate(realm, (LevelBadge) obj, cache);
        } else if (clazz.equals(GiftItem.class)) {
            g.b.v0.insertOrUpdate(realm, (GiftItem) obj, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) obj, cache);
        } else if (clazz.equals(GuardInfo.class)) {
            x0.insertOrUpdate(realm, (GuardInfo) obj, cache);
        } else if (clazz.equals(DeviceAuth.class)) {
            j1.insertOrUpdate(realm, (DeviceAuth) obj, cache);
        } else if (clazz.equals(HistoryRecord.class)) {
            b1.insertOrUpdate(realm, (HistoryRecord) obj, cache);
        } else if (clazz.equals(HostInfo.class)) {
            d1.insertOrUpdate(realm, (HostInfo) obj, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            f1.insertOrUpdate(realm, (ImageInfo) obj, cache);
        } else if (clazz.equals(InviteInfo.class)) {
            h1.insertOrUpdate(realm, (InviteInfo) obj, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            l1.insertOrUpdate(realm, (LabelInfo) obj, cache);
        } else if (clazz.equals(ExtInfo.class)) {
            n1.insertOrUpdate(realm, (ExtInfo) obj, cache);
        } else if (clazz.equals(LiveRoomInfo.class)) {
            g.b.p1.insertOrUpdate(realm, (LiveRoomInfo) obj, cache);
        } else if (clazz.equals(LoginInfo.class)) {
            g.b.r1.insertOrUpdate(realm, (LoginInfo) obj, cache);
        } else if (clazz.equals(LinkInfo.class)) {
            g.b.t1.insertOrUpdate(realm, (LinkInfo) obj, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) obj, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) obj, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) obj, cache);
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo, the 39th test, and UserDetail, the 19th, are separate models with separate
            // helpers, g.b.w1 and m0. Only the exact class picks between them.
            g.b.w1.insertOrUpdate(realm, (UserInfo) obj, cache);
        } else if (clazz.equals(MedalInfo.class)) {
            g.b.a2.insertOrUpdate(realm, (MedalInfo) obj, cache);
        } else if (clazz.equals(MedalBoard.class)) {
            g.b.c2.insertOrUpdate(realm, (MedalBoard) obj, cache);
        } else if (clazz.equals(MessageBody.class)) {
            v.insertOrUpdate(realm, (MessageBody) obj, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) obj, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) obj, cache);
        } else if (clazz.equals(MessageExtra.class)) {
            g4.insertOrUpdate(realm, (MessageExtra) obj, cache);
        } else if (clazz.equals(MessageItem.class)) {
            k4.insertOrUpdate(realm, (MessageItem) obj, cache);
        } else if (clazz.equals(MessageUser.class)) {
            q4.insertOrUpdate(realm, (MessageUser) obj, cache);
        } else if (clazz.equals(ChatConversation.class)) {
            e2.insertOrUpdate(realm, (ChatConversation) obj, cache);
        } else if (clazz.equals(ChatRoomList.class)) {
            g2.insertOrUpdate(realm, (ChatRoomList) obj, cache);
        } else if (clazz.equals(NoticeInfo.class)) {
            i2.insertOrUpdate(realm, (NoticeInfo) obj, cache);
        } else if (clazz.equals(MyAccount.class)) {
            n2.insertOrUpdate(realm, (MyAccount) obj, cache);
        } else if (clazz.equals(OrderInfo.class)) {
            p2.insertOrUpdate(realm, (OrderInfo) obj, cache);
        } else if (clazz.equals(RankInfo.class)) {
            x2.insertOrUpdate(realm, (RankInfo) obj, cache);
        } else if (clazz.equals(ListEntry.class)) {
            z2.insertOrUpdate(realm, (ListEntry) obj, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insertOrUpdate(realm, (Product) obj, cache);
        } else if (clazz.equals(QuickPayList.class)) {
            e3.insertOrUpdate(realm, (QuickPayList) obj, cache);
        } else if (clazz.equals(RechargeInfo.class)) {
            w3.insertOrUpdate(realm, (RechargeInfo) obj, cache);
        } else if (clazz.equals(SearchResult.class)) {
            z3.insertOrUpdate(realm, (SearchResult) obj, cache);
        } else if (clazz.equals(ChatSetting.class)) {
            e4.insertOrUpdate(realm, (ChatSetting) obj, cache);
        } else if (clazz.equals(ChatRequest2.class)) {
            i4.insertOrUpdate(realm, (ChatRequest2) obj, cache);
        } else if (clazz.equals(RoomSetting.class)) {
            m4.insertOrUpdate(realm, (RoomSetting) obj, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            o4.insertOrUpdate(realm, (SessionInfo) obj, cache);
        } else if (clazz.equals(SignInfo.class)) {
            s4.insertOrUpdate(realm, (SignInfo) obj, cache);
        } else if (clazz.equals(SkillInfo.class)) {
            u4.insertOrUpdate(realm, (SkillInfo) obj, cache);
        } else if (clazz.equals(SystemMessage.class)) {
            w4.insertOrUpdate(realm, (SystemMessage) obj, cache);
        } else if (clazz.equals(TagInfo.class)) {
            y4.insertOrUpdate(realm, (TagInfo) obj, cache);
        } else if (clazz.equals(TaskInfo.class)) {
            a5.insertOrUpdate(realm, (TaskInfo) obj, cache);
        } else if (clazz.equals(ThemeInfo.class)) {
            c5.insertOrUpdate(realm, (ThemeInfo) obj, cache);
        } else if (clazz.equals(LiveInfo.class)) {
            e5.insertOrUpdate(realm, (LiveInfo) obj, cache);
        } else if (clazz.equals(VideoInfo.class)) {
            g5.insertOrUpdate(realm, (VideoInfo) obj, cache);
        } else if (clazz.equals(VipInfo.class)) {
            i5.insertOrUpdate(realm, (VipInfo) obj, cache);
        } else if (clazz.equals(VisitorInfo.class)) {
            k5.insertOrUpdate(realm, (VisitorInfo) obj, cache);
        } else if (clazz.equals(WalletInfo.class)) {
            m5.insertOrUpdate(realm, (WalletInfo) obj, cache);
        } else {
            // Unlike the methods that take a Class, this method reaches the missing-proxy
            // exception with no checkClass step first. A null obj fails earlier, when getClass is
            // called on it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The column description for one model is built from the schema info the caller passes.
     * schemaInfo goes to the helper untouched, and the helper's result is returned as it stands.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The checkClass call sits outside the chain, so it runs once per call whatever the class.
        // A class it accepts but that has no branch below still ends in the missing-proxy
        // exception.
        checkClass(clazz);

        if (clazz.equals(ModelBase.class)) {
            return g.b.a_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BalanceInfo.class)) {
            return g.b.d_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BannerInfo.class)) {
            return g.b.f_2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogImage.class)) {
            return g.b.a0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlogList.class)) {
            return g.b.f0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeeRate.class)) {
            return g.b.h0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FollowInfo.class)) {
            return g.b.k0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDetail.class)) {
            return m0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserBadge.class)) {
            return g.b.o0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PictureInfo.class)) {
            return q0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LevelBadge.class)) {
            return g.b.s0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftItem.class)) {
            return g.b.v0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GuardInfo.class)) {
            return x0.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DeviceAuth.class)) {
            return j1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HistoryRecord.class)) {
            return b1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HostInfo.class)) {
            return d1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ImageInfo.class)) {
            return f1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InviteInfo.class)) {
            return h1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LabelInfo.class)) {
            return l1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExtInfo.class)) {
            return n1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return g.b.p1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LoginInfo.class)) {
            return g.b.r1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LinkInfo.class)) {
            return g.b.t1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AnchorInfo.class)) {
            // AnchorInfo is the 36th test. It is the first of the three live models from
            // com.mo.modellib, and each of the three pairs with its own RealmProxy-suffixed
            // helper, here and in every other chain.
            return AnchorInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserInfo.class)) {
            return g.b.w1.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedalInfo.class)) {
            return g.b.a2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MedalBoard.class)) {
            return g.b.c2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageBody.class)) {
            return v.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageExtra.class)) {
            return g4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageItem.class)) {
            return k4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessageUser.class)) {
            return q4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatConversation.class)) {
            return e2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRoomList.class)) {
            return g2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NoticeInfo.class)) {
            return i2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MyAccount.class)) {
            return n2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderInfo.class)) {
            return p2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RankInfo.class)) {
            return x2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ListEntry.class)) {
            return z2.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QuickPayList.class)) {
            return e3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RechargeInfo.class)) {
            return w3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SearchResult.class)) {
            return z3.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatSetting.class)) {
            return e4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ChatRequest2.class)) {
            return i4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RoomSetting.class)) {
            return m4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SessionInfo.class)) {
            return o4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SignInfo.class)) {
            return s4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SkillInfo.class)) {
            return u4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SystemMessage.class)) {
            return w4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TagInfo.class)) {
            return y4.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TaskInfo.class)) {
            return a5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThemeInfo.class)) {
            return c5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LiveInfo.class)) {
            return e5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VideoInfo.class)) {
            return g5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VipInfo.class)) {
            return i5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VisitorInfo.class)) {
            return k5.createColumnInfo(schemaInfo);
        } else if (clazz.equals(WalletInfo.class)) {
            return m5.createColumnInfo(schemaInfo);
        }
        // This throw is the only way out of the method for a class that got past checkClass but
        // matched none of the 73 branches.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts or updates the objects of the collection in the Realm. The class of the first
     * object selects the proxy that handles the remaining objects.
     *
     * @param realm The destination Realm instance.
     * @param objects The objects to insert or update.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and reused. The first element is read from it here, and the
        // same iterator, already past that element, is later handed to the helper, so the
        // remaining objects continue from the second one without the first being written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized by the collection size, one slot hint per object. An empty collection
        // gives HashMap(0), which is valid. The map exists only for this call, and the
        // single-object write and the iterator write below share it.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        RealmModel first = null;
        // An empty collection skips the whole body: nothing is written, no class is examined and
        // no exception is thrown.
        if (iterator.hasNext()) {
            first = iterator.next();

            // Only the first element decides the key, using the same proxy-superclass rule as the
            // single-object overload. Later elements are never examined here, so the collection is
            // expected to hold a single model type.
            Class<?> clazz = (first instanceof RealmObjectProxy)
                ? first.getClass().getSuperclass()
                : first.getClass();

            // The first object always goes through the single-object form of the helper's
            // insertOrUpdate, even when more objects follow. The rest are handed over separately
            // once this chain finishes.
            if (clazz.equals(ModelBase.class)) {
                g.b.a_2.insertOrUpdate(realm, (ModelBase) first, cache);
            } else if (clazz.equals(BalanceInfo.class)) {
                g.b.d_2.insertOrUpdate(realm, (BalanceInfo) first, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                g.b.f_2.insertOrUpdate(realm, (BannerInfo) first, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insertOrUpdate(realm, (ButtonInfo) first, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                ChatRequestRealmProxy.insertOrUpdate(realm, (ChatRequest) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, (ChatRequest_Chatcell_CellTo) first, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, (ChatRequest_Guardian) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, (ChatRequest_SendMsg_Button) first, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insertOrUpdate(realm, (BlogCommentInfo) first, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insertOrUpdate(realm, (BlogLabelInfo) first, cache);
            } else if (clazz.equals(BlogImage.class)) {
                g.b.a0.insertOrUpdate(realm, (BlogImage) first, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insertOrUpdate(realm, (DynamicModel) first, cache);
            } else if (clazz.equals(BlogList.class)) {
                g.b.f0.insertOrUpdate(realm, (BlogList) first, cache);
            } else if (clazz.equals(FeeRate.class)) {
                g.b.h0.insertOrUpdate(realm, (FeeRate) first, cache);
            } else if (clazz.equals(FollowInfo.class)) {
                g.b.k0.insertOrUpdate(realm, (FollowInfo) first, cache);
            } else if (clazz.equals(UserDetail.class)) {
                m0.insertOrUpdate(realm, (UserDetail) first, cache);
            } else if (clazz.equals(UserBadge.class)) {
                g.b.o0.insertOrUpdate(realm, (UserBadge) first, cache);
            } else if (clazz.equals(PictureInfo.class)) {
                q0.insertOrUpdate(realm, (PictureInfo) first, cache);
            } else if (clazz.equals(LevelBadge.class)) {
                g.b.s0.insertOrUpdate(realm, (LevelBadge) first, cache);
            } else if (clazz.equals(GiftItem.class)) {
                // GiftItem is the 23rd test. The same position holds in the second chain below,
                // because both chains list the models in the same order.
                g.b.v0.insertOrUpdate(realm, (GiftItem) first, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                GiftInMsgRealmProxy.insertOrUpdate(realm, (GiftInMsg) first, cache);
            } else if (clazz.equals(GuardInfo.class)) {
                x0.insertOrUpdate(realm, (GuardInfo) first, cache);
            } else if (clazz.equals(DeviceAuth.class)) {
                j1.insertOrUpdate(realm, (DeviceAuth) first, cache);
            } else if (clazz.equals(HistoryRecord.class)) {
                b1.insertOrUpdate(realm, (HistoryRecord) first, cache);
            } else if (clazz.equals(HostInfo.class)) {
                d1.insertOrUpdate(realm, (HostInfo) first, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                f1.insertOrUpdate(realm, (ImageInfo) first, cache);
            } else if (clazz.equals(InviteInfo.class)) {
                h1.insertOrUpdate(realm, (InviteInfo) first, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                l1.insertOrUpdate(realm, (LabelInfo) first, cache);
            } else if (clazz.equals(ExtInfo.class)) {
                n1.insertOrUpdate(realm, (ExtInfo) first, cache);
            } else if (clazz.equals(LiveRoomInfo.class)) {
                g.b.p1.insertOrUpdate(realm, (LiveRoomInfo) first, cache);
            } else if (clazz.equals(LoginInfo.class)) {
                g.b.r1.insertOrUpdate(realm, (LoginInfo) first, cache);
            } else if (clazz.equals(LinkInfo.class)) {
                g.b.t1.insertOrUpdate(realm, (LinkInfo) first, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insertOrUpdate(realm, (AnchorInfo) first, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insertOrUpdate(realm, (LiveAdInfo) first, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insertOrUpdate(realm, (PkUserInfo) first, cache);
            } else if (clazz.equals(UserInfo.class)) {
                g.b.w1.insertOrUpdate(realm, (UserInfo) first, cache);
            } else if (clazz.equals(MedalInfo.class)) {
                g.b.a2.insertOrUpdate(realm, (MedalInfo) first, cache);
            } else if (clazz.equals(MedalBoard.class)) {
                g.b.c2.insertOrUpdate(realm, (MedalBoard) first, cache);
            } else if (clazz.equals(MessageBody.class)) {
                v.insertOrUpdate(realm, (MessageBody) first, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, (SendMsgBtnInfo) first, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insertOrUpdate(realm, (SendMsgInfo) first, cache);
            } else if (clazz.equals(MessageExtra.class)) {
                g4.insertOrUpdate(realm, (MessageExtra) first, cache);
            } else if (clazz.equals(MessageItem.class)) {
                k4.insertOrUpdate(realm, (MessageItem) first, cache);
            } else if (clazz.equals(MessageUser.class)) {
                q4.insertOrUpdate(realm, (MessageUser) first, cache);
            } else if (clazz.equals(ChatConversation.class)) {
                e2.insertOrUpdate(realm, (ChatConversation) first, cache);
            } else if (clazz.equals(ChatRoomList.class)) {
                g2.insertOrUpdate(realm, (ChatRoomList) first, cache);
            } else if (clazz.equals(NoticeInfo.class)) {
                i2.insertOrUpdate(realm, (NoticeInfo) first, cache);
            } else if (clazz.equals(MyAccount.class)) {
                n2.insertOrUpdate(realm, (MyAccount) first, cache);
            } else if (clazz.equals(OrderInfo.class)) {
                p2.insertOrUpdate(realm, (OrderInfo) first, cache);
            } else if (clazz.equals(RankInfo.class)) {
                x2.insertOrUpdate(realm, (RankInfo) first, cache);
            } else if (clazz.equals(ListEntry.class)) {
                z2.insertOrUpdate(realm, (ListEntry) first, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insertOrUpdate(realm, (Product) first, cache);
            } else if (clazz.equals(QuickPayList.class)) {
                e3.insertOrUpdate(realm, (QuickPayList) first, cache);
            } else if (clazz.equals(RechargeInfo.class)) {
                w3.insertOrUpdate(realm, (RechargeInfo) first, cache);
            } else if (clazz.equals(SearchResult.class)) {
                z3.insertOrUpdate(realm, (SearchResult) first, cache);
            } else if (clazz.equals(ChatSetting.class)) {
                e4.insertOrUpdate(realm, (ChatSetting) first, cache);
            } else if (clazz.equals(ChatRequest2.class)) {
                i4.insertOrUpdate(realm, (ChatRequest2) first, cache);
            } else if (clazz.equals(RoomSetting.class)) {
                m4.insertOrUpdate(realm, (RoomSetting) first, cache);
            } else if (clazz.equals(SessionInfo.class)) {
                o4.insertOrUpdate(realm, (SessionInfo) first, cache);
            } else if (clazz.equals(SignInfo.class)) {
                s4.insertOrUpdate(realm, (SignInfo) first, cache);
            } else if (clazz.equals(SkillInfo.class)) {
                u4.insertOrUpdate(realm, (SkillInfo) first, cache);
            } else if (clazz.equals(SystemMessage.class)) {
                w4.insertOrUpdate(realm, (SystemMessage) first, cache);
            } else if (clazz.equals(TagInfo.class)) {
                y4.insertOrUpdate(realm, (TagInfo) first, cache);
            } else if (clazz.equals(TaskInfo.class)) {
                a5.insertOrUpdate(realm, (TaskInfo) first, cache);
            } else if (clazz.equals(ThemeInfo.class)) {
                c5.insertOrUpdate(realm, (ThemeInfo) first, cache);
            } else if (clazz.equals(LiveInfo.class)) {
                e5.insertOrUpdate(realm, (LiveInfo) first, cache);
            } else if (clazz.equals(VideoInfo.class)) {
                g5.insertOrUpdate(realm, (VideoInfo) first, cache);
            } else if (clazz.equals(VipInfo.class)) {
                i5.insertOrUpdate(realm, (VipInfo) first, cache);
            } else if (clazz.equals(VisitorInfo.class)) {
                k5.insertOrUpdate(realm, (VisitorInfo) first, cache);
            } else if (clazz.equals(WalletInfo.class)) {
                m5.insertOrUpdate(realm, (WalletInfo) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // With three objects, the first was written above and hasNext is true, so the iterator
            // form receives an iterator positioned at the second object and handles the last two.
            // With one object this test is false and only the single-object call runs.
            if (iterator.hasNext()) {
                if (clazz.equals(ModelBase.class)) {
                    // clazz is unchanged since the first chain, so this chain picks the same
                    // helper, now calling the overload that takes the iterator and the shared
                    // cache.
                    g.b.a_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BalanceInfo.class)) {
                    g.b.d_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    g.b.f_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    ChatRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    BlogCommentInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    BlogLabelInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogImage.class)) {
                    g.b.a0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    g.b.f0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeeRate.class)) {
                    g.b.h0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FollowInfo.class)) {
                    g.b.k0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDetail.class)) {
                    m0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserBadge.class)) {
                    g.b.o0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PictureInfo.class)) {
                    q0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LevelBadge.class)) {
                    g.b.s0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftItem.class)) {
                    g.b.v0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    GiftInMsgRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GuardInfo.class)) {
                    x0.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DeviceAuth.class)) {
                    j1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HistoryRecord.class)) {
                    b1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HostInfo.class)) {
                    d1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    f1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InviteInfo.class)) {
                    h1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    l1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExtInfo.class)) {
                    n1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveRoomInfo.class)) {
                    g.b.p1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LoginInfo.class)) {
                    g.b.r1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LinkInfo.class)) {
                    g.b.t1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    g.b.w1.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalInfo.class)) {
                    g.b.a2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MedalBoard.class)) {
                    g.b.c2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageBody.class)) {
                    // For MessageBody the remaining objects go to v's iterator overload. The cache
                    // given to it already holds whatever the single-object call for the first
                    // element put there.
                    v.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    SendMsgBtnInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageExtra.class)) {
                    g4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageItem.class)) {
                    k4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MessageUser.class)) {
                    q4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatConversation.class)) {
                    e2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRoomList.class)) {
                    g2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NoticeInfo.class)) {
                    i2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyAccount.class)) {
                    n2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderInfo.class)) {
                    p2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RankInfo.class)) {
                    x2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ListEntry.class)) {
                    z2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QuickPayList.class)) {
                    e3.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RechargeInfo.class)) {
                    w3.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    z3.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatSetting.class)) {
                    e4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest2.class)) {
                    i4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RoomSetting.class)) {
                    m4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SessionInfo.class)) {
                    o4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SignInfo.class)) {
                    s4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SkillInfo.class)) {
                    u4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SystemMessage.class)) {
                    w4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TagInfo.class)) {
                    y4.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaskInfo.class)) {
                    a5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ThemeInfo.class)) {
                    c5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveInfo.class)) {
                    e5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoInfo.class)) {
                    g5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    i5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VisitorInfo.class)) {
                    k5.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(WalletInfo.class)) {
                    m5.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * For a class that passes checkClass, the list of field names comes from the paired helper's
     * static getFieldNames. This method builds nothing itself and returns that list as given.
     */
    @SuppressWarnings("cast")
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        // checkClass precedes the chain, the same guard used by getSimpleClassName and
        // createColumnInfo, so these three lookups accept and reject classes the same way before
        // any helper is called.
        checkClass(clazz);

        // ModelBase is tested first again. A request for it costs one equals call, while a request
        // for WalletInfo runs all 73.
        if (clazz.equals(ModelBase.class)) {
            return g.b.a_2.getFieldNames();
        } else if (clazz.equals(BalanceInfo.class)) {
            return g.b.d_2.getFieldNames();
        } else if (clazz.equals(BannerInfo.class)) {
            return g.b.f_2.getFieldNames();
        } else if (clazz.equals(ButtonInfo.class)) {
            return ButtonInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest.class)) {
            return ChatRequestRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return ChatRequest_ChatcellRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return ChatRequest_Chatcell_CellFromRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return ChatRequest_Chatcell_CellToRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return ChatRequest_GuardianRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return ChatRequest_SendMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return ChatRequest_SendMsg_ButtonRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return BlogCommentInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return BlogLabelInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogImage.class)) {
            return g.b.a0.getFieldNames();
        } else if (clazz.equals(DynamicModel.class)) {
            return DynamicModelRealmProxy.getFieldNames();
        } else if (clazz.equals(BlogList.class)) {
            return g.b.f0.getFieldNames();
        } else if (clazz.equals(FeeRate.class)) {
            return g.b.h0.getFieldNames();
        } else if (clazz.equals(FollowInfo.class)) {
            return g.b.k0.getFieldNames();
        } else if (clazz.equals(UserDetail.class)) {
            return m0.getFieldNames();
        } else if (clazz.equals(UserBadge.class)) {
            return g.b.o0.getFieldNames();
        } else if (clazz.equals(PictureInfo.class)) {
            return q0.getFieldNames();
        } else if (clazz.equals(LevelBadge.class)) {
            return g.b.s0.getFieldNames();
        } else if (clazz.equals(GiftItem.class)) {
            return g.b.v0.getFieldNames();
        } else if (clazz.equals(GiftInMsg.class)) {
            return GiftInMsgRealmProxy.getFieldNames();
        } else if (clazz.equals(GuardInfo.class)) {
            return x0.getFieldNames();
        } else if (clazz.equals(DeviceAuth.class)) {
            return j1.getFieldNames();
        } else if (clazz.equals(HistoryRecord.class)) {
            return b1.getFieldNames();
        } else if (clazz.equals(HostInfo.class)) {
            return d1.getFieldNames();
        } else if (clazz.equals(ImageInfo.class)) {
            return f1.getFieldNames();
        } else if (clazz.equals(InviteInfo.class)) {
            return h1.getFieldNames();
        } else if (clazz.equals(LabelInfo.class)) {
            return l1.getFieldNames();
        } else if (clazz.equals(ExtInfo.class)) {
            return n1.getFieldNames();
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return g.b.p1.getFieldNames();
        } else if (clazz.equals(LoginInfo.class)) {
            return g.b.r1.getFieldNames();
        } else if (clazz.equals(LinkInfo.class)) {
            return g.b.t1.getFieldNames();
        } else if (clazz.equals(AnchorInfo.class)) {
            return AnchorInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(LiveAdInfo.class)) {
            return LiveAdInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(PkUserInfo.class)) {
            return PkUserInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(UserInfo.class)) {
            return g.b.w1.getFieldNames();
        } else if (clazz.equals(MedalInfo.class)) {
            return g.b.a2.getFieldNames();
        } else if (clazz.equals(MedalBoard.class)) {
            return g.b.c2.getFieldNames();
        } else if (clazz.equals(MessageBody.class)) {
            return v.getFieldNames();
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return SendMsgBtnInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(SendMsgInfo.class)) {
            return SendMsgInfoRealmProxy.getFieldNames();
        } else if (clazz.equals(MessageExtra.class)) {
            return g4.getFieldNames();
        } else if (clazz.equals(MessageItem.class)) {
            return k4.getFieldNames();
        } else if (clazz.equals(MessageUser.class)) {
            return q4.getFieldNames();
        } else if (clazz.equals(ChatConversation.class)) {
            return e2.getFieldNames();
        } else if (clazz.equals(ChatRoomList.class)) {
            return g2.getFieldNames();
        } else if (clazz.equals(NoticeInfo.class)) {
            return i2.getFieldNames();
        } else if (clazz.equals(MyAccount.class)) {
            return n2.getFieldNames();
        } else if (clazz.equals(OrderInfo.class)) {
            return p2.getFieldNames();
        } else if (clazz.equals(RankInfo.class)) {
            return x2.getFieldNames();
        } else if (clazz.equals(ListEntry.class)) {
            return z2.getFieldNames();
        } else if (clazz.equals(Product.class)) {
            return ProductRealmProxy.getFieldNames();
        } else if (clazz.equals(QuickPayList.class)) {
            return e3.getFieldNames();
        } else if (clazz.equals(RechargeInfo.class)) {
            return w3.getFieldNames();
        } else if (clazz.equals(SearchResult.class)) {
            return z3.getFieldNames();
        } else if (clazz.equals(ChatSetting.class)) {
            return e4.getFieldNames();
        } else if (clazz.equals(ChatRequest2.class)) {
            return i4.getFieldNames();
        } else if (clazz.equals(RoomSetting.class)) {
            return m4.getFieldNames();
        } else if (clazz.equals(SessionInfo.class)) {
            return o4.getFieldNames();
        } else if (clazz.equals(SignInfo.class)) {
            return s4.getFieldNames();
        } else if (clazz.equals(SkillInfo.class)) {
            return u4.getFieldNames();
        } else if (clazz.equals(SystemMessage.class)) {
            return w4.getFieldNames();
        } else if (clazz.equals(TagInfo.class)) {
            return y4.getFieldNames();
        } else if (clazz.equals(TaskInfo.class)) {
            return a5.getFieldNames();
        } else if (clazz.equals(ThemeInfo.class)) {
            return c5.getFieldNames();
        } else if (clazz.equals(LiveInfo.class)) {
            return e5.getFieldNames();
        } else if (clazz.equals(VideoInfo.class)) {
            return g5.getFieldNames();
        } else if (clazz.equals(VipInfo.class)) {
            return i5.getFieldNames();
        } else if (clazz.equals(VisitorInfo.class)) {
            return k5.getFieldNames();
        } else if (clazz.equals(WalletInfo.class)) {
            return m5.getFieldNames();
        }
        // This throw is reached for a class that checkClass accepted but no branch matched. No
        // helper has been called by then.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an instance of the class paired with clazz and binds it to the given realm, row and
     * column info. The binding is not passed to the constructor. It is placed in the shared object
     * context just before construction and removed right after.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and kept in a local variable, so the finally block clears
        // the very object that was filled, not one fetched later.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after the fetch, including the cast of baseRealm and checkClass, sits inside
        // the try block. Any exception from those steps still leads to the clear in finally.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here. A wrong type throws
            // ClassCastException before the context is set, and finally still clears it.
            // acceptDefaultValue and excludeFields are stored exactly as passed.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs only after the context is filled. If it rejects the class, the
            // filled context stays in place only until finally clears it.
            checkClass(clazz);

            // Each branch uses the no-argument constructor. clazz.cast then checks at run time
            // that the new object is an instance of the requested model and throws
            // ClassCastException if not. That path also ends in the clear.
            if (clazz.equals(ModelBase.class)) {
                return clazz.cast(new g.b.a_2());
            } else if (clazz.equals(BalanceInfo.class)) {
                return clazz.cast(new g.b.d_2());
            } else if (clazz.equals(BannerInfo.class)) {
                return clazz.cast(new g.b.f_2());
            } else if (clazz.equals(ButtonInfo.class)) {
                // For ButtonInfo the object built is a ButtonInfoRealmProxy, and clazz.cast hands
                // it back typed as ButtonInfo. com.mo.modellib models are built the same way from
                // their RealmProxy-suffixed classes.
                return clazz.cast(new ButtonInfoRealmProxy());
            } else if (clazz.equals(ChatRequest.class)) {
                return clazz.cast(new ChatRequestRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                return clazz.cast(new ChatRequest_ChatcellRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellFromRealmProxy());
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                return clazz.cast(new ChatRequest_Chatcell_CellToRealmProxy());
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                return clazz.cast(new ChatRequest_GuardianRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                return clazz.cast(new ChatRequest_SendMsgRealmProxy());
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                return clazz.cast(new ChatRequest_SendMsg_ButtonRealmProxy());
            } else if (clazz.equals(BlogCommentInfo.class)) {
                return clazz.cast(new BlogCommentInfoRealmProxy());
            } else if (clazz.equals(BlogLabelInfo.class)) {
                return clazz.cast(new BlogLabelInfoRealmProxy());
            } else if (clazz.equals(BlogImage.class)) {
                return clazz.cast(new g.b.a0());
            } else if (clazz.equals(DynamicModel.class)) {
                return clazz.cast(new DynamicModelRealmProxy());
            } else if (clazz.equals(BlogList.class)) {
                return clazz.cast(new g.b.f0());
            } else if (clazz.equals(FeeRate.class)) {
                return clazz.cast(new g.b.h0());
            } else if (clazz.equals(FollowInfo.class)) {
                return clazz.cast(new g.b.k0());
            } else if (clazz.equals(UserDetail.class)) {
                // For UserDetail the instance comes from the imported g.b class m0. The row and
                // column info it needs were placed in the context just before this constructor
                // call.
                return clazz.cast(new m0());
            } else if (clazz.equals(UserBadge.class)) {
                return clazz.cast(new g.b.o0());
            } else if (clazz.equals(PictureInfo.class)) {
                return clazz.cast(new q0());
            } else if (clazz.equals(LevelBadge.class)) {
                return clazz.cast(new g.b.s0());
            } else if (clazz.equals(GiftItem.class)) {
                return clazz.cast(new g.b.v0());
            } else if (clazz.equals(GiftInMsg.class)) {
                return clazz.cast(new GiftInMsgRealmProxy());
            } else if (clazz.equals(GuardInfo.class)) {
                return clazz.cast(new x0());
            } else if (clazz.equals(DeviceAuth.class)) {
                return clazz.cast(new j1());
            } else if (clazz.equals(HistoryRecord.class)) {
                return clazz.cast(new b1());
            } else if (clazz.equals(HostInfo.class)) {
                return clazz.cast(new d1());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new f1());
            } else if (clazz.equals(InviteInfo.class)) {
                return clazz.cast(new h1());
            } else if (clazz.equals(LabelInfo.class)) {
                return clazz.cast(new l1());
            } else if (clazz.equals(ExtInfo.class)) {
                return clazz.cast(new n1());
            } else if (clazz.equals(LiveRoomInfo.class)) {
                return clazz.cast(new g.b.p1());
            } else if (clazz.equals(LoginInfo.class)) {
                return clazz.cast(new g.b.r1());
            } else if (clazz.equals(LinkInfo.class)) {
                return clazz.cast(new g.b.t1());
            } else if (clazz.equals(AnchorInfo.class)) {
                return clazz.cast(new AnchorInfoRealmProxy());
            } else if (clazz.equals(LiveAdInfo.class)) {
                return clazz.cast(new LiveAdInfoRealmProxy());
            } else if (clazz.equals(PkUserInfo.class)) {
                return clazz.cast(new PkUserInfoRealmProxy());
            } else if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new g.b.w1());
            } else if (clazz.equals(MedalInfo.class)) {
                return clazz.cast(new g.b.a2());
            } else if (clazz.equals(MedalBoard.class)) {
                return clazz.cast(new g.b.c2());
            } else if (clazz.equals(MessageBody.class)) {
                return clazz.cast(new v());
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                return clazz.cast(new SendMsgBtnInfoRealmProxy());
            } else if (clazz.equals(SendMsgInfo.class)) {
                return clazz.cast(new SendMsgInfoRealmProxy());
            } else if (clazz.equals(MessageExtra.class)) {
                return clazz.cast(new g4());
            } else if (clazz.equals(MessageItem.class)) {
                return clazz.cast(new k4());
            } else if (clazz.equals(MessageUser.class)) {
                return clazz.cast(new q4());
            } else if (clazz.equals(ChatConversation.class)) {
                return clazz.cast(new e2());
            } else if (clazz.equals(ChatRoomList.class)) {
                return clazz.cast(new g2());
            } else if (clazz.equals(NoticeInfo.class)) {
                return clazz.cast(new i2());
            } else if (clazz.equals(MyAccount.class)) {
                return clazz.cast(new n2());
            } else if (clazz.equals(OrderInfo.class)) {
                return clazz.cast(new p2());
            } else if (clazz.equals(RankInfo.class)) {
                return clazz.cast(new x2());
            } else if (clazz.equals(ListEntry.class)) {
                return clazz.cast(new z2());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new ProductRealmProxy());
            } else if (clazz.equals(QuickPayList.class)) {
                return clazz.cast(new e3());
            } else if (clazz.equals(RechargeInfo.class)) {
                return clazz.cast(new w3());
            } else if (clazz.equals(SearchResult.class)) {
                return clazz.cast(new z3());
            } else if (clazz.equals(ChatSetting.class)) {
                return clazz.cast(new e4());
            } else if (clazz.equals(ChatRequest2.class)) {
                return clazz.cast(new i4());
            } else if (clazz.equals(RoomSetting.class)) {
                return clazz.cast(new m4());
            } else if (clazz.equals(SessionInfo.class)) {
                return clazz.cast(new o4());
            } else if (clazz.equals(SignInfo.class)) {
                return clazz.cast(new s4());
            } else if (clazz.equals(SkillInfo.class)) {
                return clazz.cast(new u4());
            } else if (clazz.equals(SystemMessage.class)) {
                return clazz.cast(new w4());
            } else if (clazz.equals(TagInfo.class)) {
                return clazz.cast(new y4());
            } else if (clazz.equals(TaskInfo.class)) {
                return clazz.cast(new a5());
            } else if (clazz.equals(ThemeInfo.class)) {
                return clazz.cast(new c5());
            } else if (clazz.equals(LiveInfo.class)) {
                return clazz.cast(new e5());
            } else if (clazz.equals(VideoInfo.class)) {
                return clazz.cast(new g5());
            } else if (clazz.equals(VipInfo.class)) {
                return clazz.cast(new i5());
            } else if (clazz.equals(VisitorInfo.class)) {
                return clazz.cast(new k5());
            } else if (clazz.equals(WalletInfo.class)) {
                return clazz.cast(new m5());
            }
            // This throw happens inside the try block, so an unlisted class that got past
            // checkClass still leaves the context cleared.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means no call leaves its realm, row or column info in the
            // context, whether it returned, failed the cast of baseRealm, failed checkClass or hit
            // the missing-proxy exception.
            objectContext.clear();
        }
    }

    /**
     * One object is copied or updated through its model's helper, and the helper's result is
     * returned. update and cache are forwarded unchanged. This cache maps models to
     * RealmObjectProxy values, a different type from the Long-valued caches of insert and
     * insertOrUpdate, so the two kinds cannot be passed for each other.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                   Map<RealmModel, RealmObjectProxy> cache) {
        // The key rule matches the single-object insertOrUpdate: a RealmObjectProxy instance is
        // keyed by the superclass of its runtime class, any other object by its own class. No
        // checkClass call is made.
        Class<?> clazz = (obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass();

        //noinspection unchecked
        if (clazz.equals(ModelBase.class)) {
            // clazz.cast checks the helper's result against the key class at run time. The
            // unchecked (E) cast then turns that Class<?>-typed result into the caller's type with
            // no further check.
            return (E) clazz.cast(g.b.a_2.copyOrUpdate(realm, (ModelBase) obj, update, cache));
        } else if (clazz.equals(BalanceInfo.class)) {
            return (E) clazz.cast(g.b.d_2.copyOrUpdate(realm, (BalanceInfo) obj, update, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(g.b.f_2.copyOrUpdate(realm, (BannerInfo) obj, update, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.copyOrUpdate(realm, (ButtonInfo) obj, update, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return (E) clazz.cast(ChatRequestRealmProxy.copyOrUpdate(realm, (ChatRequest) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellFrom) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.copyOrUpdate(realm, (ChatRequest_Chatcell_CellTo) obj, update, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (ChatRequest_Guardian) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg) obj, update, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.copyOrUpdate(realm, (ChatRequest_SendMsg_Button) obj, update, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.copyOrUpdate(realm, (BlogCommentInfo) obj, update, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.copyOrUpdate(realm, (BlogLabelInfo) obj, update, cache));
        } else if (clazz.equals(BlogImage.class)) {
            return (E) clazz.cast(g.b.a0.copyOrUpdate(realm, (BlogImage) obj, update, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.copyOrUpdate(realm, (DynamicModel) obj, update, cache));
        } else if (clazz.equals(BlogList.class)) {
            return (E) clazz.cast(g.b.f0.copyOrUpdate(realm, (BlogList) obj, update, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return (E) clazz.cast(g.b.h0.copyOrUpdate(realm, (FeeRate) obj, update, cache));
        } else if (clazz.equals(FollowInfo.class)) {
            return (E) clazz.cast(g.b.k0.copyOrUpdate(realm, (FollowInfo) obj, update, cache));
        } else if (clazz.equals(UserDetail.class)) {
            return (E) clazz.cast(m0.copyOrUpdate(realm, (UserDetail) obj, update, cache));
        } else if (clazz.equals(UserBadge.class)) {
            return (E) clazz.cast(g.b.o0.copyOrUpdate(realm, (UserBadge) obj, update, cache));
        } else if (clazz.equals(PictureInfo.class)) {
            return (E) clazz.cast(q0.copyOrUpdate(realm, (PictureInfo) obj, update, cache));
        } else if (clazz.equals(LevelBadge.class)) {
            return (E) clazz.cast(g.b.s0.copyOrUpdate(realm, (LevelBadge) obj, update, cache));
        } else if (clazz.equals(GiftItem.class)) {
            return (E) clazz.cast(g.b.v0.copyOrUpdate(realm, (GiftItem) obj, update, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.copyOrUpdate(realm, (GiftInMsg) obj, update, cache));
        } else if (clazz.equals(GuardInfo.class)) {
            return (E) clazz.cast(x0.copyOrUpdate(realm, (GuardInfo) obj, update, cache));
        } else if (clazz.equals(DeviceAuth.class)) {
            return (E) clazz.cast(j1.copyOrUpdate(realm, (DeviceAuth) obj, update, cache));
        } else if (clazz.equals(HistoryRecord.class)) {
            return (E) clazz.cast(b1.copyOrUpdate(realm, (HistoryRecord) obj, update, cache));
        } else if (clazz.equals(HostInfo.class)) {
            return (E) clazz.cast(d1.copyOrUpdate(realm, (HostInfo) obj, update, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(f1.copyOrUpdate(realm, (ImageInfo) obj, update, cache));
        } else if (clazz.equals(InviteInfo.class)) {
            return (E) clazz.cast(h1.copyOrUpdate(realm, (InviteInfo) obj, update, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return (E) clazz.cast(l1.copyOrUpdate(realm, (LabelInfo) obj, update, cache));
        } else if (clazz.equals(ExtInfo.class)) {
            return (E) clazz.cast(n1.copyOrUpdate(realm, (ExtInfo) obj, update, cache));
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return (E) clazz.cast(g.b.p1.copyOrUpdate(realm, (LiveRoomInfo) obj, update, cache));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(g.b.r1.copyOrUpdate(realm, (LoginInfo) obj, update, cache));
        } else if (clazz.equals(LinkInfo.class)) {
            return (E) clazz.cast(g.b.t1.copyOrUpdate(realm, (LinkInfo) obj, update, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.copyOrUpdate(realm, (AnchorInfo) obj, update, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.copyOrUpdate(realm, (LiveAdInfo) obj, update, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.copyOrUpdate(realm, (PkUserInfo) obj, update, cache));
        } else if (clazz.equals(UserInfo.class)) {
            // UserInfo is the 39th test here. Its result goes through the same two casts as every
            // branch, so a helper returning something other than a UserInfo would fail in
            // clazz.cast.
            return (E) clazz.cast(g.b.w1.copyOrUpdate(realm, (UserInfo) obj, update, cache));
        } else if (clazz.equals(MedalInfo.class)) {
            return (E) clazz.cast(g.b.a2.copyOrUpdate(realm, (MedalInfo) obj, update, cache));
        } else if (clazz.equals(MedalBoard.class)) {
            return (E) clazz.cast(g.b.c2.copyOrUpdate(realm, (MedalBoard) obj, update, cache));
        } else if (clazz.equals(MessageBody.class)) {
            return (E) clazz.cast(v.copyOrUpdate(realm, (MessageBody) obj, update, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.copyOrUpdate(realm, (SendMsgBtnInfo) obj, update, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.copyOrUpdate(realm, (SendMsgInfo) obj, update, cache));
        } else if (clazz.equals(MessageExtra.class)) {
            return (E) clazz.cast(g4.copyOrUpdate(realm, (MessageExtra) obj, update, cache));
        } else if (clazz.equals(MessageItem.class)) {
            return (E) clazz.cast(k4.copyOrUpdate(realm, (MessageItem) obj, update, cache));
        } else if (clazz.equals(MessageUser.class)) {
            return (E) clazz.cast(q4.copyOrUpdate(realm, (MessageUser) obj, update, cache));
        } else if (clazz.equals(ChatConversation.class)) {
            return (E) clazz.cast(e2.copyOrUpdate(realm, (ChatConversation) obj, update, cache));
        } else if (clazz.equals(ChatRoomList.class)) {
            return (E) clazz.cast(g2.copyOrUpdate(realm, (ChatRoomList) obj, update, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return (E) clazz.cast(i2.copyOrUpdate(realm, (NoticeInfo) obj, update, cache));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(n2.copyOrUpdate(realm, (MyAccount) obj, update, cache));
        } else if (clazz.equals(OrderInfo.class)) {
            return (E) clazz.cast(p2.copyOrUpdate(realm, (OrderInfo) obj, update, cache));
        } else if (clazz.equals(RankInfo.class)) {
            return (E) clazz.cast(x2.copyOrUpdate(realm, (RankInfo) obj, update, cache));
        } else if (clazz.equals(ListEntry.class)) {
            return (E) clazz.cast(z2.copyOrUpdate(realm, (ListEntry) obj, update, cache));
        } else if (clazz.equals(Product.class)) {
            // Product is the 55th test. Its copy comes from ProductRealmProxy.copyOrUpdate, with
            // the update flag exactly as the caller gave it.
            return (E) clazz.cast(ProductRealmProxy.copyOrUpdate(realm, (Product) obj, update, cache));
        } else if (clazz.equals(QuickPayList.class)) {
            return (E) clazz.cast(e3.copyOrUpdate(realm, (QuickPayList) obj, update, cache));
        } else if (clazz.equals(RechargeInfo.class)) {
            return (E) clazz.cast(w3.copyOrUpdate(realm, (RechargeInfo) obj, update, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(z3.copyOrUpdate(realm, (SearchResult) obj, update, cache));
        } else if (clazz.equals(ChatSetting.class)) {
            return (E) clazz.cast(e4.copyOrUpdate(realm, (ChatSetting) obj, update, cache));
        } else if (clazz.equals(ChatRequest2.class)) {
            return (E) clazz.cast(i4.copyOrUpdate(realm, (ChatRequest2) obj, update, cache));
        } else if (clazz.equals(RoomSetting.class)) {
            return (E) clazz.cast(m4.copyOrUpdate(realm, (RoomSetting) obj, update, cache));
        } else if (clazz.equals(SessionInfo.class)) {
            return (E) clazz.cast(o4.copyOrUpdate(realm, (SessionInfo) obj, update, cache));
        } else if (clazz.equals(SignInfo.class)) {
            return (E) clazz.cast(s4.copyOrUpdate(realm, (SignInfo) obj, update, cache));
        } else if (clazz.equals(SkillInfo.class)) {
            return (E) clazz.cast(u4.copyOrUpdate(realm, (SkillInfo) obj, update, cache));
        } else if (clazz.equals(SystemMessage.class)) {
            return (E) clazz.cast(w4.copyOrUpdate(realm, (SystemMessage) obj, update, cache));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(y4.copyOrUpdate(realm, (TagInfo) obj, update, cache));
        } else if (clazz.equals(TaskInfo.class)) {
            return (E) clazz.cast(a5.copyOrUpdate(realm, (TaskInfo) obj, update, cache));
        } else if (clazz.equals(ThemeInfo.class)) {
            return (E) clazz.cast(c5.copyOrUpdate(realm, (ThemeInfo) obj, update, cache));
        } else if (clazz.equals(LiveInfo.class)) {
            return (E) clazz.cast(e5.copyOrUpdate(realm, (LiveInfo) obj, update, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(g5.copyOrUpdate(realm, (VideoInfo) obj, update, cache));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(i5.copyOrUpdate(realm, (VipInfo) obj, update, cache));
        } else if (clazz.equals(VisitorInfo.class)) {
            return (E) clazz.cast(k5.copyOrUpdate(realm, (VisitorInfo) obj, update, cache));
        } else if (clazz.equals(WalletInfo.class)) {
            return (E) clazz.cast(m5.copyOrUpdate(realm, (WalletInfo) obj, update, cache));
        } else {
            // An object whose derived key is not one of the 73 models ends here, before any helper
            // is called and before anything is copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The dispatch is the same as in the single-object insertOrUpdate, but it reaches each
     * helper's insert method instead. The caller's Long-valued cache passes through untouched.
     */
    @Override
    public void insert(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // As elsewhere, a RealmObjectProxy instance is keyed by its superclass and any other
        // object by its own runtime class. Only an exact match on one of the 73 models continues.
        Class<?> clazz = (obj instanceof RealmObjectProxy)
            ? obj.getClass().getSuperclass()
            : obj.getClass();

        // The cast in each branch cannot fail, for the same reason as in insertOrUpdate. A matched
        // key means the object's class is that model or directly extends it.
        if (clazz.equals(ModelBase.class)) {
            g.b.a_2.insert(realm, (ModelBase) obj, cache);
        } else if (clazz.equals(BalanceInfo.class)) {
            g.b.d_2.insert(realm, (BalanceInfo) obj, cache);
        } else if (clazz.equals(BannerInfo.class)) {
            g.b.f_2.insert(realm, (BannerInfo) obj, cache);
        } else if (clazz.equals(ButtonInfo.class)) {
            ButtonInfoRealmProxy.insert(realm, (ButtonInfo) obj, cache);
        } else if (clazz.equals(ChatRequest.class)) {
            ChatRequestRealmProxy.insert(realm, (ChatRequest) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) obj, cache);
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) obj, cache);
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) obj, cache);
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) obj, cache);
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) obj, cache);
        } else if (clazz.equals(BlogCommentInfo.class)) {
            BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) obj, cache);
        } else if (clazz.equals(BlogLabelInfo.class)) {
            BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) obj, cache);
        } else if (clazz.equals(BlogImage.class)) {
            g.b.a0.insert(realm, (BlogImage) obj, cache);
        } else if (clazz.equals(DynamicModel.class)) {
            DynamicModelRealmProxy.insert(realm, (DynamicModel) obj, cache);
        } else if (clazz.equals(BlogList.class)) {
            g.b.f0.insert(realm, (BlogList) obj, cache);
        } else if (clazz.equals(FeeRate.class)) {
            g.b.h0.insert(realm, (FeeRate) obj, cache);
        } else if (clazz.equals(FollowInfo.class)) {
            g.b.k0.insert(realm, (FollowInfo) obj, cache);
        } else if (clazz.equals(UserDetail.class)) {
            m0.insert(realm, (UserDetail) obj, cache);
        } else if (clazz.equals(UserBadge.class)) {
            g.b.o0.insert(realm, (UserBadge) obj, cache);
        } else if (clazz.equals(PictureInfo.class)) {
            q0.insert(realm, (PictureInfo) obj, cache);
        } else if (clazz.equals(LevelBadge.class)) {
            g.b.s0.insert(realm, (LevelBadge) obj, cache);
        } else if (clazz.equals(GiftItem.class)) {
            g.b.v0.insert(realm, (GiftItem) obj, cache);
        } else if (clazz.equals(GiftInMsg.class)) {
            GiftInMsgRealmProxy.insert(realm, (GiftInMsg) obj, cache);
        } else if (clazz.equals(GuardInfo.class)) {
            x0.insert(realm, (GuardInfo) obj, cache);
        } else if (clazz.equals(DeviceAuth.class)) {
            j1.insert(realm, (DeviceAuth) obj, cache);
        } else if (clazz.equals(HistoryRecord.class)) {
            b1.insert(realm, (HistoryRecord) obj, cache);
        } else if (clazz.equals(HostInfo.class)) {
            d1.insert(realm, (HostInfo) obj, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            f1.insert(realm, (ImageInfo) obj, cache);
        } else if (clazz.equals(InviteInfo.class)) {
            h1.insert(realm, (InviteInfo) obj, cache);
        } else if (clazz.equals(LabelInfo.class)) {
            l1.insert(realm, (LabelInfo) obj, cache);
        } else if (clazz.equals(ExtInfo.class)) {
            n1.insert(realm, (ExtInfo) obj, cache);
        } else if (clazz.equals(LiveRoomInfo.class)) {
            g.b.p1.insert(realm, (LiveRoomInfo) obj, cache);
        } else if (clazz.equals(LoginInfo.class)) {
            g.b.r1.insert(realm, (LoginInfo) obj, cache);
        } else if (clazz.equals(LinkInfo.class)) {
            g.b.t1.insert(realm, (LinkInfo) obj, cache);
        } else if (clazz.equals(AnchorInfo.class)) {
            AnchorInfoRealmProxy.insert(realm, (AnchorInfo) obj, cache);
        } else if (clazz.equals(LiveAdInfo.class)) {
            LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) obj, cache);
        } else if (clazz.equals(PkUserInfo.class)) {
            PkUserInfoRealmProxy.insert(realm, (PkUserInfo) obj, cache);
        } else if (clazz.equals(UserInfo.class)) {
            g.b.w1.insert(realm, (UserInfo) obj, cache);
        } else if (clazz.equals(MedalInfo.class)) {
            g.b.a2.insert(realm, (MedalInfo) obj, cache);
        } else if (clazz.equals(MedalBoard.class)) {
            g.b.c2.insert(realm, (MedalBoard) obj, cache);
        } else if (clazz.equals(MessageBody.class)) {
            v.insert(realm, (MessageBody) obj, cache);
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) obj, cache);
        } else if (clazz.equals(SendMsgInfo.class)) {
            SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) obj, cache);
        } else if (clazz.equals(MessageExtra.class)) {
            g4.insert(realm, (MessageExtra) obj, cache);
        } else if (clazz.equals(MessageItem.class)) {
            k4.insert(realm, (MessageItem) obj, cache);
        } else if (clazz.equals(MessageUser.class)) {
            q4.insert(realm, (MessageUser) obj, cache);
        } else if (clazz.equals(ChatConversation.class)) {
            e2.insert(realm, (ChatConversation) obj, cache);
        } else if (clazz.equals(ChatRoomList.class)) {
            g2.insert(realm, (ChatRoomList) obj, cache);
        } else if (clazz.equals(NoticeInfo.class)) {
            i2.insert(realm, (NoticeInfo) obj, cache);
        } else if (clazz.equals(MyAccount.class)) {
            n2.insert(realm, (MyAccount) obj, cache);
        } else if (clazz.equals(OrderInfo.class)) {
            p2.insert(realm, (OrderInfo) obj, cache);
        } else if (clazz.equals(RankInfo.class)) {
            x2.insert(realm, (RankInfo) obj, cache);
        } else if (clazz.equals(ListEntry.class)) {
            z2.insert(realm, (ListEntry) obj, cache);
        } else if (clazz.equals(Product.class)) {
            ProductRealmProxy.insert(realm, (Product) obj, cache);
        } else if (clazz.equals(QuickPayList.class)) {
            e3.insert(realm, (QuickPayList) obj, cache);
        } else if (clazz.equals(RechargeInfo.class)) {
            w3.insert(realm, (RechargeInfo) obj, cache);
        } else if (clazz.equals(SearchResult.class)) {
            z3.insert(realm, (SearchResult) obj, cache);
        } else if (clazz.equals(ChatSetting.class)) {
            e4.insert(realm, (ChatSetting) obj, cache);
        } else if (clazz.equals(ChatRequest2.class)) {
            i4.insert(realm, (ChatRequest2) obj, cache);
        } else if (clazz.equals(RoomSetting.class)) {
            m4.insert(realm, (RoomSetting) obj, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            o4.insert(realm, (SessionInfo) obj, cache);
        } else if (clazz.equals(SignInfo.class)) {
            s4.insert(realm, (SignInfo) obj, cache);
        } else if (clazz.equals(SkillInfo.class)) {
            u4.insert(realm, (SkillInfo) obj, cache);
        } else if (clazz.equals(SystemMessage.class)) {
            w4.insert(realm, (SystemMessage) obj, cache);
        } else if (clazz.equals(TagInfo.class)) {
            y4.insert(realm, (TagInfo) obj, cache);
        } else if (clazz.equals(TaskInfo.class)) {
            a5.insert(realm, (TaskInfo) obj, cache);
        } else if (clazz.equals(ThemeInfo.class)) {
            c5.insert(realm, (ThemeInfo) obj, cache);
        } else if (clazz.equals(LiveInfo.class)) {
            e5.insert(realm, (LiveInfo) obj, cache);
        } else if (clazz.equals(VideoInfo.class)) {
            g5.insert(realm, (VideoInfo) obj, cache);
        } else if (clazz.equals(VipInfo.class)) {
            i5.insert(realm, (VipInfo) obj, cache);
        } else if (clazz.equals(VisitorInfo.class)) {
            k5.insert(realm, (VisitorInfo) obj, cache);
        } else if (clazz.equals(WalletInfo.class)) {
            m5.insert(realm, (WalletInfo) obj, cache);
        } else {
            // An unmatched object ends here. Nothing has been written by then, because every
            // helper call sits in a matched branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insert. It has the same shape as the collection insertOrUpdate: the first
     * element is written alone, the rest through the iterator overload, and both share one cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The single iterator is read once for the first element and then passed on, so each
        // remaining object is reached exactly once, starting from the second.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache capacity hint is the collection size. For an empty collection it is zero, and
        // the map is then never used because the body below is skipped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        RealmModel first = null;
        if (iterator.hasNext()) {
            //If Iterator has values, the first determines the type of shared class proxy.
            first = iterator.next();
            // The key comes from the first element only, by the proxy-superclass rule. A
            // collection mixing models still sends its remaining elements to the helper chosen for
            // the first.
            Class<?> clazz = (first instanceof RealmObjectProxy)
                ? first.getClass().getSuperclass()
                : first.getClass();

            // The first object goes through the single-object form of the helper's insert, even
            // when more objects follow.
            if (clazz.equals(ModelBase.class)) {
                g.b.a_2.insert(realm, (ModelBase) first, cache);
            } else if (clazz.equals(BalanceInfo.class)) {
                g.b.d_2.insert(realm, (BalanceInfo) first, cache);
            } else if (clazz.equals(BannerInfo.class)) {
                g.b.f_2.insert(realm, (BannerInfo) first, cache);
            } else if (clazz.equals(ButtonInfo.class)) {
                ButtonInfoRealmProxy.insert(realm, (ButtonInfo) first, cache);
            } else if (clazz.equals(ChatRequest.class)) {
                ChatRequestRealmProxy.insert(realm, (ChatRequest) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                ChatRequest_ChatcellRealmProxy.insert(realm, (ChatRequest_Chatcell) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, (ChatRequest_Chatcell_CellFrom) first, cache);
            } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                ChatRequest_Chatcell_CellToRealmProxy.insert(realm, (ChatRequest_Chatcell_CellTo) first, cache);
            } else if (clazz.equals(ChatRequest_Guardian.class)) {
                ChatRequest_GuardianRealmProxy.insert(realm, (ChatRequest_Guardian) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                ChatRequest_SendMsgRealmProxy.insert(realm, (ChatRequest_SendMsg) first, cache);
            } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, (ChatRequest_SendMsg_Button) first, cache);
            } else if (clazz.equals(BlogCommentInfo.class)) {
                BlogCommentInfoRealmProxy.insert(realm, (BlogCommentInfo) first, cache);
            } else if (clazz.equals(BlogLabelInfo.class)) {
                BlogLabelInfoRealmProxy.insert(realm, (BlogLabelInfo) first, cache);
            } else if (clazz.equals(BlogImage.class)) {
                g.b.a0.insert(realm, (BlogImage) first, cache);
            } else if (clazz.equals(DynamicModel.class)) {
                DynamicModelRealmProxy.insert(realm, (DynamicModel) first, cache);
            } else if (clazz.equals(BlogList.class)) {
                g.b.f0.insert(realm, (BlogList) first, cache);
            } else if (clazz.equals(FeeRate.class)) {
                g.b.h0.insert(realm, (FeeRate) first, cache);
            } else if (clazz.equals(FollowInfo.class)) {
                g.b.k0.insert(realm, (FollowInfo) first, cache);
            } else if (clazz.equals(UserDetail.class)) {
                m0.insert(realm, (UserDetail) first, cache);
            } else if (clazz.equals(UserBadge.class)) {
                g.b.o0.insert(realm, (UserBadge) first, cache);
            } else if (clazz.equals(PictureInfo.class)) {
                q0.insert(realm, (PictureInfo) first, cache);
            } else if (clazz.equals(LevelBadge.class)) {
                g.b.s0.insert(realm, (LevelBadge) first, cache);
            } else if (clazz.equals(GiftItem.class)) {
                g.b.v0.insert(realm, (GiftItem) first, cache);
            } else if (clazz.equals(GiftInMsg.class)) {
                GiftInMsgRealmProxy.insert(realm, (GiftInMsg) first, cache);
            } else if (clazz.equals(GuardInfo.class)) {
                x0.insert(realm, (GuardInfo) first, cache);
            } else if (clazz.equals(DeviceAuth.class)) {
                j1.insert(realm, (DeviceAuth) first, cache);
            } else if (clazz.equals(HistoryRecord.class)) {
                b1.insert(realm, (HistoryRecord) first, cache);
            } else if (clazz.equals(HostInfo.class)) {
                d1.insert(realm, (HostInfo) first, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                f1.insert(realm, (ImageInfo) first, cache);
            } else if (clazz.equals(InviteInfo.class)) {
                h1.insert(realm, (InviteInfo) first, cache);
            } else if (clazz.equals(LabelInfo.class)) {
                l1.insert(realm, (LabelInfo) first, cache);
            } else if (clazz.equals(ExtInfo.class)) {
                n1.insert(realm, (ExtInfo) first, cache);
            } else if (clazz.equals(LiveRoomInfo.class)) {
                g.b.p1.insert(realm, (LiveRoomInfo) first, cache);
            } else if (clazz.equals(LoginInfo.class)) {
                g.b.r1.insert(realm, (LoginInfo) first, cache);
            } else if (clazz.equals(LinkInfo.class)) {
                g.b.t1.insert(realm, (LinkInfo) first, cache);
            } else if (clazz.equals(AnchorInfo.class)) {
                AnchorInfoRealmProxy.insert(realm, (AnchorInfo) first, cache);
            } else if (clazz.equals(LiveAdInfo.class)) {
                LiveAdInfoRealmProxy.insert(realm, (LiveAdInfo) first, cache);
            } else if (clazz.equals(PkUserInfo.class)) {
                PkUserInfoRealmProxy.insert(realm, (PkUserInfo) first, cache);
            } else if (clazz.equals(UserInfo.class)) {
                g.b.w1.insert(realm, (UserInfo) first, cache);
            } else if (clazz.equals(MedalInfo.class)) {
                g.b.a2.insert(realm, (MedalInfo) first, cache);
            } else if (clazz.equals(MedalBoard.class)) {
                g.b.c2.insert(realm, (MedalBoard) first, cache);
            } else if (clazz.equals(MessageBody.class)) {
                v.insert(realm, (MessageBody) first, cache);
            } else if (clazz.equals(SendMsgBtnInfo.class)) {
                SendMsgBtnInfoRealmProxy.insert(realm, (SendMsgBtnInfo) first, cache);
            } else if (clazz.equals(SendMsgInfo.class)) {
                SendMsgInfoRealmProxy.insert(realm, (SendMsgInfo) first, cache);
            } else if (clazz.equals(MessageExtra.class)) {
                g4.insert(realm, (MessageExtra) first, cache);
            } else if (clazz.equals(MessageItem.class)) {
                k4.insert(realm, (MessageItem) first, cache);
            } else if (clazz.equals(MessageUser.class)) {
                q4.insert(realm, (MessageUser) first, cache);
            } else if (clazz.equals(ChatConversation.class)) {
                e2.insert(realm, (ChatConversation) first, cache);
            } else if (clazz.equals(ChatRoomList.class)) {
                g2.insert(realm, (ChatRoomList) first, cache);
            } else if (clazz.equals(NoticeInfo.class)) {
                i2.insert(realm, (NoticeInfo) first, cache);
            } else if (clazz.equals(MyAccount.class)) {
                n2.insert(realm, (MyAccount) first, cache);
            } else if (clazz.equals(OrderInfo.class)) {
                p2.insert(realm, (OrderInfo) first, cache);
            } else if (clazz.equals(RankInfo.class)) {
                x2.insert(realm, (RankInfo) first, cache);
            } else if (clazz.equals(ListEntry.class)) {
                z2.insert(realm, (ListEntry) first, cache);
            } else if (clazz.equals(Product.class)) {
                ProductRealmProxy.insert(realm, (Product) first, cache);
            } else if (clazz.equals(QuickPayList.class)) {
                e3.insert(realm, (QuickPayList) first, cache);
            } else if (clazz.equals(RechargeInfo.class)) {
                w3.insert(realm, (RechargeInfo) first, cache);
            } else if (clazz.equals(SearchResult.class)) {
                z3.insert(realm, (SearchResult) first, cache);
            } else if (clazz.equals(ChatSetting.class)) {
                e4.insert(realm, (ChatSetting) first, cache);
            } else if (clazz.equals(ChatRequest2.class)) {
                i4.insert(realm, (ChatRequest2) first, cache);
            } else if (clazz.equals(RoomSetting.class)) {
                m4.insert(realm, (RoomSetting) first, cache);
            } else if (clazz.equals(SessionInfo.class)) {
                o4.insert(realm, (SessionInfo) first, cache);
            } else if (clazz.equals(SignInfo.class)) {
                s4.insert(realm, (SignInfo) first, cache);
            } else if (clazz.equals(SkillInfo.class)) {
                u4.insert(realm, (SkillInfo) first, cache);
            } else if (clazz.equals(SystemMessage.class)) {
                w4.insert(realm, (SystemMessage) first, cache);
            } else if (clazz.equals(TagInfo.class)) {
                y4.insert(realm, (TagInfo) first, cache);
            } else if (clazz.equals(TaskInfo.class)) {
                a5.insert(realm, (TaskInfo) first, cache);
            } else if (clazz.equals(ThemeInfo.class)) {
                c5.insert(realm, (ThemeInfo) first, cache);
            } else if (clazz.equals(LiveInfo.class)) {
                e5.insert(realm, (LiveInfo) first, cache);
            } else if (clazz.equals(VideoInfo.class)) {
                g5.insert(realm, (VideoInfo) first, cache);
            } else if (clazz.equals(VipInfo.class)) {
                i5.insert(realm, (VipInfo) first, cache);
            } else if (clazz.equals(VisitorInfo.class)) {
                k5.insert(realm, (VisitorInfo) first, cache);
            } else if (clazz.equals(WalletInfo.class)) {
                m5.insert(realm, (WalletInfo) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // For a one-element collection this test is false, so only the single-object insert
            // above runs. For n elements the iterator overload receives the remaining n − 1.
            if (iterator.hasNext()) {
                //noinspection ConstantConditions
                if (clazz.equals(ModelBase.class)) {
                    // clazz has not changed, so this chain picks the same helper as the first
                    // chain, now its iterator form of insert, with the cache the first call used.
                    g.b.a_2.insert(realm, iterator, cache);
                } else if (clazz.equals(BalanceInfo.class)) {
                    g.b.d_2.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerInfo.class)) {
                    g.b.f_2.insert(realm, iterator, cache);
                } else if (clazz.equals(ButtonInfo.class)) {
                    ButtonInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest.class)) {
                    ChatRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell.class)) {
                    ChatRequest_ChatcellRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
                    ChatRequest_Chatcell_CellFromRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
                    ChatRequest_Chatcell_CellToRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_Guardian.class)) {
                    ChatRequest_GuardianRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg.class)) {
                    ChatRequest_SendMsgRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
                    ChatRequest_SendMsg_ButtonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogCommentInfo.class)) {
                    BlogCommentInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogLabelInfo.class)) {
                    BlogLabelInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogImage.class)) {
                    g.b.a0.insert(realm, iterator, cache);
                } else if (clazz.equals(DynamicModel.class)) {
                    DynamicModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlogList.class)) {
                    g.b.f0.insert(realm, iterator, cache);
                } else if (clazz.equals(FeeRate.class)) {
                    g.b.h0.insert(realm, iterator, cache);
                } else if (clazz.equals(FollowInfo.class)) {
                    g.b.k0.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDetail.class)) {
                    m0.insert(realm, iterator, cache);
                } else if (clazz.equals(UserBadge.class)) {
                    g.b.o0.insert(realm, iterator, cache);
                } else if (clazz.equals(PictureInfo.class)) {
                    q0.insert(realm, iterator, cache);
                } else if (clazz.equals(LevelBadge.class)) {
                    g.b.s0.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftItem.class)) {
                    g.b.v0.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftInMsg.class)) {
                    GiftInMsgRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GuardInfo.class)) {
                    x0.insert(realm, iterator, cache);
                } else if (clazz.equals(DeviceAuth.class)) {
                    j1.insert(realm, iterator, cache);
                } else if (clazz.equals(HistoryRecord.class)) {
                    b1.insert(realm, iterator, cache);
                } else if (clazz.equals(HostInfo.class)) {
                    d1.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    f1.insert(realm, iterator, cache);
                } else if (clazz.equals(InviteInfo.class)) {
                    h1.insert(realm, iterator, cache);
                } else if (clazz.equals(LabelInfo.class)) {
                    l1.insert(realm, iterator, cache);
                } else if (clazz.equals(ExtInfo.class)) {
                    n1.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveRoomInfo.class)) {
                    g.b.p1.insert(realm, iterator, cache);
                } else if (clazz.equals(LoginInfo.class)) {
                    g.b.r1.insert(realm, iterator, cache);
                } else if (clazz.equals(LinkInfo.class)) {
                    g.b.t1.insert(realm, iterator, cache);
                } else if (clazz.equals(AnchorInfo.class)) {
                    AnchorInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveAdInfo.class)) {
                    LiveAdInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PkUserInfo.class)) {
                    PkUserInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserInfo.class)) {
                    g.b.w1.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalInfo.class)) {
                    g.b.a2.insert(realm, iterator, cache);
                } else if (clazz.equals(MedalBoard.class)) {
                    g.b.c2.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageBody.class)) {
                    v.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgBtnInfo.class)) {
                    // SendMsgBtnInfo is the 43rd test. Its remaining objects go to
                    // SendMsgBtnInfoRealmProxy's iterator overload, with the cache the first call
                    // already used.
                    SendMsgBtnInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendMsgInfo.class)) {
                    SendMsgInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageExtra.class)) {
                    g4.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageItem.class)) {
                    k4.insert(realm, iterator, cache);
                } else if (clazz.equals(MessageUser.class)) {
                    q4.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatConversation.class)) {
                    e2.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRoomList.class)) {
                    g2.insert(realm, iterator, cache);
                } else if (clazz.equals(NoticeInfo.class)) {
                    i2.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAccount.class)) {
                    n2.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderInfo.class)) {
                    p2.insert(realm, iterator, cache);
                } else if (clazz.equals(RankInfo.class)) {
                    x2.insert(realm, iterator, cache);
                } else if (clazz.equals(ListEntry.class)) {
                    z2.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QuickPayList.class)) {
                    e3.insert(realm, iterator, cache);
                } else if (clazz.equals(RechargeInfo.class)) {
                    w3.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchResult.class)) {
                    z3.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatSetting.class)) {
                    e4.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatRequest2.class)) {
                    i4.insert(realm, iterator, cache);
                } else if (clazz.equals(RoomSetting.class)) {
                    m4.insert(realm, iterator, cache);
                } else if (clazz.equals(SessionInfo.class)) {
                    o4.insert(realm, iterator, cache);
                } else if (clazz.equals(SignInfo.class)) {
                    s4.insert(realm, iterator, cache);
                } else if (clazz.equals(SkillInfo.class)) {
                    u4.insert(realm, iterator, cache);
                } else if (clazz.equals(SystemMessage.class)) {
                    w4.insert(realm, iterator, cache);
                } else if (clazz.equals(TagInfo.class)) {
                    y4.insert(realm, iterator, cache);
                } else if (clazz.equals(TaskInfo.class)) {
                    a5.insert(realm, iterator, cache);
                } else if (clazz.equals(ThemeInfo.class)) {
                    c5.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveInfo.class)) {
                    e5.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoInfo.class)) {
                    g5.insert(realm, iterator, cache);
                } else if (clazz.equals(VipInfo.class)) {
                    i5.insert(realm, iterator, cache);
                } else if (clazz.equals(VisitorInfo.class)) {
                    k5.insert(realm, iterator, cache);
                } else if (clazz.equals(WalletInfo.class)) {
                    m5.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested model from a JSONObject through that model's
     * helper. The JSONException in the signature lets any thrown by the helper propagate to the
     * caller. update is forwarded as given.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The class comes from the caller rather than from an object, so it goes through
        // checkClass before the chain, as in the other methods that take a Class.
        checkClass(clazz);

        // Each result passes through clazz.cast, so a helper result of the wrong type raises
        // ClassCastException here rather than later in the caller. The (E) cast adds no check.
        if (clazz.equals(ModelBase.class)) {
            return (E) clazz.cast(g.b.a_2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BalanceInfo.class)) {
            return (E) clazz.cast(g.b.d_2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(g.b.f_2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest.class)) {
            return (E) clazz.cast(ChatRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogImage.class)) {
            return (E) clazz.cast(g.b.a0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlogList.class)) {
            return (E) clazz.cast(g.b.f0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeeRate.class)) {
            return (E) clazz.cast(g.b.h0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FollowInfo.class)) {
            return (E) clazz.cast(g.b.k0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDetail.class)) {
            return (E) clazz.cast(m0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserBadge.class)) {
            return (E) clazz.cast(g.b.o0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PictureInfo.class)) {
            return (E) clazz.cast(q0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LevelBadge.class)) {
            return (E) clazz.cast(g.b.s0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftItem.class)) {
            return (E) clazz.cast(g.b.v0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GuardInfo.class)) {
            return (E) clazz.cast(x0.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeviceAuth.class)) {
            return (E) clazz.cast(j1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HistoryRecord.class)) {
            return (E) clazz.cast(b1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HostInfo.class)) {
            return (E) clazz.cast(d1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(f1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InviteInfo.class)) {
            return (E) clazz.cast(h1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LabelInfo.class)) {
            return (E) clazz.cast(l1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExtInfo.class)) {
            return (E) clazz.cast(n1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return (E) clazz.cast(g.b.p1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(g.b.r1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LinkInfo.class)) {
            return (E) clazz.cast(g.b.t1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInfo.class)) {
            return (E) clazz.cast(g.b.w1.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalInfo.class)) {
            return (E) clazz.cast(g.b.a2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MedalBoard.class)) {
            return (E) clazz.cast(g.b.c2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageBody.class)) {
            return (E) clazz.cast(v.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageExtra.class)) {
            return (E) clazz.cast(g4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageItem.class)) {
            return (E) clazz.cast(k4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MessageUser.class)) {
            return (E) clazz.cast(q4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatConversation.class)) {
            return (E) clazz.cast(e2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRoomList.class)) {
            return (E) clazz.cast(g2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NoticeInfo.class)) {
            return (E) clazz.cast(i2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(n2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderInfo.class)) {
            return (E) clazz.cast(p2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankInfo.class)) {
            return (E) clazz.cast(x2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ListEntry.class)) {
            // ListEntry is the 54th test. Its JSON goes to z2's createOrUpdateUsingJsonObject with
            // the same update flag as every branch.
            return (E) clazz.cast(z2.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QuickPayList.class)) {
            return (E) clazz.cast(e3.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RechargeInfo.class)) {
            return (E) clazz.cast(w3.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(z3.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSetting.class)) {
            return (E) clazz.cast(e4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatRequest2.class)) {
            return (E) clazz.cast(i4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RoomSetting.class)) {
            return (E) clazz.cast(m4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SessionInfo.class)) {
            return (E) clazz.cast(o4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SignInfo.class)) {
            return (E) clazz.cast(s4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SkillInfo.class)) {
            return (E) clazz.cast(u4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SystemMessage.class)) {
            return (E) clazz.cast(w4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(y4.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskInfo.class)) {
            return (E) clazz.cast(a5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeInfo.class)) {
            return (E) clazz.cast(c5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveInfo.class)) {
            return (E) clazz.cast(e5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(g5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(i5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VisitorInfo.class)) {
            return (E) clazz.cast(k5.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WalletInfo.class)) {
            return (E) clazz.cast(m5.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class that passed checkClass but matched none of the 73 branches ends here, before
            // the JSON is read.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds an object of the requested model from an android.util.JsonReader through that model's
     * helper. Unlike the JSONObject variant it takes no update flag. IOException from the helper
     * propagates to the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // checkClass runs before any reading, so a class it rejects is refused before any of the
        // stream is consumed.
        checkClass(clazz);

        // Only the matched branch reads from the reader. No test before it reads anything, so a
        // late match such as WalletInfo, after 72 failed tests, sees the stream as it was when the
        // call began.
        if (clazz.equals(ModelBase.class)) {
            return (E) clazz.cast(g.b.a_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BalanceInfo.class)) {
            return (E) clazz.cast(g.b.d_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerInfo.class)) {
            return (E) clazz.cast(g.b.f_2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ButtonInfo.class)) {
            return (E) clazz.cast(ButtonInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest.class)) {
            return (E) clazz.cast(ChatRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return (E) clazz.cast(ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return (E) clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return (E) clazz.cast(ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return (E) clazz.cast(ChatRequest_SendMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return (E) clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return (E) clazz.cast(BlogCommentInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return (E) clazz.cast(BlogLabelInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogImage.class)) {
            return (E) clazz.cast(g.b.a0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DynamicModel.class)) {
            return (E) clazz.cast(DynamicModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlogList.class)) {
            return (E) clazz.cast(g.b.f0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeeRate.class)) {
            return (E) clazz.cast(g.b.h0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FollowInfo.class)) {
            return (E) clazz.cast(g.b.k0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDetail.class)) {
            return (E) clazz.cast(m0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserBadge.class)) {
            return (E) clazz.cast(g.b.o0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PictureInfo.class)) {
            return (E) clazz.cast(q0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LevelBadge.class)) {
            return (E) clazz.cast(g.b.s0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftItem.class)) {
            return (E) clazz.cast(g.b.v0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftInMsg.class)) {
            return (E) clazz.cast(GiftInMsgRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GuardInfo.class)) {
            return (E) clazz.cast(x0.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeviceAuth.class)) {
            return (E) clazz.cast(j1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HistoryRecord.class)) {
            return (E) clazz.cast(b1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HostInfo.class)) {
            return (E) clazz.cast(d1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(f1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InviteInfo.class)) {
            return (E) clazz.cast(h1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LabelInfo.class)) {
            return (E) clazz.cast(l1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExtInfo.class)) {
            return (E) clazz.cast(n1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return (E) clazz.cast(g.b.p1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LoginInfo.class)) {
            return (E) clazz.cast(g.b.r1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LinkInfo.class)) {
            return (E) clazz.cast(g.b.t1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AnchorInfo.class)) {
            return (E) clazz.cast(AnchorInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return (E) clazz.cast(LiveAdInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PkUserInfo.class)) {
            return (E) clazz.cast(PkUserInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInfo.class)) {
            return (E) clazz.cast(g.b.w1.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalInfo.class)) {
            return (E) clazz.cast(g.b.a2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MedalBoard.class)) {
            return (E) clazz.cast(g.b.c2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageBody.class)) {
            return (E) clazz.cast(v.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return (E) clazz.cast(SendMsgBtnInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return (E) clazz.cast(SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageExtra.class)) {
            return (E) clazz.cast(g4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageItem.class)) {
            return (E) clazz.cast(k4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessageUser.class)) {
            return (E) clazz.cast(q4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatConversation.class)) {
            return (E) clazz.cast(e2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRoomList.class)) {
            return (E) clazz.cast(g2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NoticeInfo.class)) {
            return (E) clazz.cast(i2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAccount.class)) {
            return (E) clazz.cast(n2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderInfo.class)) {
            return (E) clazz.cast(p2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankInfo.class)) {
            return (E) clazz.cast(x2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ListEntry.class)) {
            return (E) clazz.cast(z2.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return (E) clazz.cast(ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QuickPayList.class)) {
            return (E) clazz.cast(e3.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RechargeInfo.class)) {
            return (E) clazz.cast(w3.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchResult.class)) {
            return (E) clazz.cast(z3.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatSetting.class)) {
            return (E) clazz.cast(e4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatRequest2.class)) {
            return (E) clazz.cast(i4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RoomSetting.class)) {
            return (E) clazz.cast(m4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionInfo.class)) {
            return (E) clazz.cast(o4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SignInfo.class)) {
            return (E) clazz.cast(s4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SkillInfo.class)) {
            return (E) clazz.cast(u4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SystemMessage.class)) {
            return (E) clazz.cast(w4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagInfo.class)) {
            return (E) clazz.cast(y4.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskInfo.class)) {
            return (E) clazz.cast(a5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeInfo.class)) {
            return (E) clazz.cast(c5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveInfo.class)) {
            return (E) clazz.cast(e5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoInfo.class)) {
            return (E) clazz.cast(g5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VipInfo.class)) {
            return (E) clazz.cast(i5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VisitorInfo.class)) {
            return (E) clazz.cast(k5.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WalletInfo.class)) {
            return (E) clazz.cast(m5.createUsingJsonStream(realm, reader));
        } else {
            // Reached for a class that checkClass accepted but no branch matched. No helper has
            // read from the reader by then.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * A standalone copy of a model object is produced by its helper. maxDepth and the cache are
     * forwarded unchanged, and the literal 0 is always passed as the second argument. The result
     * is checked against the key class by clazz.cast.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Unlike the other methods that take an object, this one uses the superclass of the
        // runtime class every time, without an instanceof test. Only an object whose class
        // directly extends a listed model matches a branch; any other object reaches the final
        // throw.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(ModelBase.class)) {
            // Every branch passes the same argument pattern: the object cast to its model, the
            // literal 0, maxDepth and the shared cache map. A maxDepth the caller gives reaches
            // every helper in the same way.
            return clazz.cast(g.b.a_2.createDetachedCopy((ModelBase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BalanceInfo.class)) {
            return clazz.cast(g.b.d_2.createDetachedCopy((BalanceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerInfo.class)) {
            return clazz.cast(g.b.f_2.createDetachedCopy((BannerInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ButtonInfo.class)) {
            return clazz.cast(ButtonInfoRealmProxy.createDetachedCopy((ButtonInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest.class)) {
            return clazz.cast(ChatRequestRealmProxy.createDetachedCopy((ChatRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell.class)) {
            return clazz.cast(ChatRequest_ChatcellRealmProxy.createDetachedCopy((ChatRequest_Chatcell) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellFrom.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellFromRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellFrom) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Chatcell_CellTo.class)) {
            return clazz.cast(ChatRequest_Chatcell_CellToRealmProxy.createDetachedCopy((ChatRequest_Chatcell_CellTo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_Guardian.class)) {
            return clazz.cast(ChatRequest_GuardianRealmProxy.createDetachedCopy((ChatRequest_Guardian) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg.class)) {
            return clazz.cast(ChatRequest_SendMsgRealmProxy.createDetachedCopy((ChatRequest_SendMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest_SendMsg_Button.class)) {
            return clazz.cast(ChatRequest_SendMsg_ButtonRealmProxy.createDetachedCopy((ChatRequest_SendMsg_Button) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogCommentInfo.class)) {
            return clazz.cast(BlogCommentInfoRealmProxy.createDetachedCopy((BlogCommentInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogLabelInfo.class)) {
            return clazz.cast(BlogLabelInfoRealmProxy.createDetachedCopy((BlogLabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogImage.class)) {
            return clazz.cast(g.b.a0.createDetachedCopy((BlogImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DynamicModel.class)) {
            return clazz.cast(DynamicModelRealmProxy.createDetachedCopy((DynamicModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlogList.class)) {
            return clazz.cast(g.b.f0.createDetachedCopy((BlogList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeeRate.class)) {
            return clazz.cast(g.b.h0.createDetachedCopy((FeeRate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FollowInfo.class)) {
            return clazz.cast(g.b.k0.createDetachedCopy((FollowInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDetail.class)) {
            return clazz.cast(m0.createDetachedCopy((UserDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserBadge.class)) {
            return clazz.cast(g.b.o0.createDetachedCopy((UserBadge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PictureInfo.class)) {
            return clazz.cast(q0.createDetachedCopy((PictureInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LevelBadge.class)) {
            return clazz.cast(g.b.s0.createDetachedCopy((LevelBadge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftItem.class)) {
            return clazz.cast(g.b.v0.createDetachedCopy((GiftItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GiftInMsg.class)) {
            return clazz.cast(GiftInMsgRealmProxy.createDetachedCopy((GiftInMsg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GuardInfo.class)) {
            return clazz.cast(x0.createDetachedCopy((GuardInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeviceAuth.class)) {
            return clazz.cast(j1.createDetachedCopy((DeviceAuth) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryRecord.class)) {
            return clazz.cast(b1.createDetachedCopy((HistoryRecord) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HostInfo.class)) {
            return clazz.cast(d1.createDetachedCopy((HostInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(f1.createDetachedCopy((ImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InviteInfo.class)) {
            return clazz.cast(h1.createDetachedCopy((InviteInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LabelInfo.class)) {
            return clazz.cast(l1.createDetachedCopy((LabelInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExtInfo.class)) {
            return clazz.cast(n1.createDetachedCopy((ExtInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveRoomInfo.class)) {
            return clazz.cast(g.b.p1.createDetachedCopy((LiveRoomInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LoginInfo.class)) {
            return clazz.cast(g.b.r1.createDetachedCopy((LoginInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LinkInfo.class)) {
            return clazz.cast(g.b.t1.createDetachedCopy((LinkInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AnchorInfo.class)) {
            return clazz.cast(AnchorInfoRealmProxy.createDetachedCopy((AnchorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveAdInfo.class)) {
            return clazz.cast(LiveAdInfoRealmProxy.createDetachedCopy((LiveAdInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PkUserInfo.class)) {
            return clazz.cast(PkUserInfoRealmProxy.createDetachedCopy((PkUserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserInfo.class)) {
            return clazz.cast(g.b.w1.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalInfo.class)) {
            return clazz.cast(g.b.a2.createDetachedCopy((MedalInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MedalBoard.class)) {
            return clazz.cast(g.b.c2.createDetachedCopy((MedalBoard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageBody.class)) {
            return clazz.cast(v.createDetachedCopy((MessageBody) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgBtnInfo.class)) {
            return clazz.cast(SendMsgBtnInfoRealmProxy.createDetachedCopy((SendMsgBtnInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SendMsgInfo.class)) {
            return clazz.cast(SendMsgInfoRealmProxy.createDetachedCopy((SendMsgInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageExtra.class)) {
            return clazz.cast(g4.createDetachedCopy((MessageExtra) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageItem.class)) {
            return clazz.cast(k4.createDetachedCopy((MessageItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MessageUser.class)) {
            return clazz.cast(q4.createDetachedCopy((MessageUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatConversation.class)) {
            return clazz.cast(e2.createDetachedCopy((ChatConversation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRoomList.class)) {
            return clazz.cast(g2.createDetachedCopy((ChatRoomList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NoticeInfo.class)) {
            return clazz.cast(i2.createDetachedCopy((NoticeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAccount.class)) {
            return clazz.cast(n2.createDetachedCopy((MyAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderInfo.class)) {
            return clazz.cast(p2.createDetachedCopy((OrderInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankInfo.class)) {
            return clazz.cast(x2.createDetachedCopy((RankInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ListEntry.class)) {
            return clazz.cast(z2.createDetachedCopy((ListEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Product.class)) {
            // Product is the 55th test. Its copy is made by ProductRealmProxy.createDetachedCopy
            // and returned after clazz.cast confirms it is a Product.
            return clazz.cast(ProductRealmProxy.createDetachedCopy((Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QuickPayList.class)) {
            return clazz.cast(e3.createDetachedCopy((QuickPayList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RechargeInfo.class)) {
            return clazz.cast(w3.createDetachedCopy((RechargeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SearchResult.class)) {
            return clazz.cast(z3.createDetachedCopy((SearchResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatSetting.class)) {
            return clazz.cast(e4.createDetachedCopy((ChatSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ChatRequest2.class)) {
            return clazz.cast(i4.createDetachedCopy((ChatRequest2) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RoomSetting.class)) {
            return clazz.cast(m4.createDetachedCopy((RoomSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionInfo.class)) {
            return clazz.cast(o4.createDetachedCopy((SessionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SignInfo.class)) {
            return clazz.cast(s4.createDetachedCopy((SignInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SkillInfo.class)) {
            return clazz.cast(u4.createDetachedCopy((SkillInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SystemMessage.class)) {
            return clazz.cast(w4.createDetachedCopy((SystemMessage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagInfo.class)) {
            return clazz.cast(y4.createDetachedCopy((TagInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TaskInfo.class)) {
            return clazz.cast(a5.createDetachedCopy((TaskInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ThemeInfo.class)) {
            return clazz.cast(c5.createDetachedCopy((ThemeInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LiveInfo.class)) {
            return clazz.cast(e5.createDetachedCopy((LiveInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoInfo.class)) {
            return clazz.cast(g5.createDetachedCopy((VideoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VipInfo.class)) {
            return clazz.cast(i5.createDetachedCopy((VipInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VisitorInfo.class)) {
            return clazz.cast(k5.createDetachedCopy((VisitorInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WalletInfo.class)) {
            return clazz.cast(m5.createDetachedCopy((WalletInfo) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the 73 models ends here, and no copy has
            // been made.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * This method reports a constant for the mediator as a whole. It does not depend on any model,
     * argument or state.
     */
    @Override
    public boolean transformerApplied() {
        // The value is hard-coded to true, so no call can ever return false.
        return true;
    }
}
