package com.netease.nim.uikit.business.recent;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NIM UIKit: the recent-contacts list (one row a session: contact, digest of the
 * last message, unread count), kept current through the SDK. While hidden it only reports the
 * unread count and refreshes its rows when shown again.
 */
public class RecentContactsFragment extends Fragment {
    private final List<RecentContact> items = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();
    private RecentContactsCallback callback;
    private boolean hidden;
    private boolean stale;

    private final Observer<List<RecentContact>> contactsObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> contacts) {
            if (hidden) {
                stale = true;
            } else {
                show(contacts);
            }
            notifyUnread(contacts);
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /** Deletes every recent contact. */
    public void clearMsg() {
        MsgService service = NIMClient.getService(MsgService.class);
        for (RecentContact recent : service.queryRecentContactsBlock()) {
            service.deleteRecentContact(recent);
        }
    }

    public void setHiddenType(boolean hidden) {
        this.hidden = hidden;
        if (!hidden && stale && getView() != null) {
            show(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactsObserver, true);
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        show(contacts);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
        notifyUnread(contacts);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(contactsObserver, false);
        super.onDestroyView();
    }

    private void show(List<RecentContact> contacts) {
        stale = false;
        items.clear();
        items.addAll(contacts);
        adapter.notifyDataSetChanged();
    }

    private void notifyUnread(List<RecentContact> contacts) {
        int unread = 0;
        for (RecentContact recent : contacts) {
            unread += recent.getUnreadCount();
        }
        if (callback != null) {
            callback.onUnreadCountChange(unread);
        }
    }

    /**
     * Tip messages never go to getDigestOfTipMsg in this stub, unlike the NIM UIKit, which asks
     * the callback for their digest.
     */
    private String digest(RecentContact recent) {
        if (recent.getAttachment() == null) {
            return recent.getContent();
        }
        String digest = callback == null ? null : callback.getDigestOfAttachment(recent, recent.getAttachment());
        return digest != null ? digest : "[自定义消息]";
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            for (int i = 0; i < 3; i++) {
                row.addView(new TextView(parent.getContext()));
            }
            ((TextView) row.getChildAt(0)).setTypeface(Typeface.DEFAULT_BOLD);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final RecentContact recent = items.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(recent.getContactId());
            ((TextView) row.getChildAt(1)).setText(digest(recent));
            TextView unread = (TextView) row.getChildAt(2);
            unread.setText(String.valueOf(recent.getUnreadCount()));
            unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onItemClick(recent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
