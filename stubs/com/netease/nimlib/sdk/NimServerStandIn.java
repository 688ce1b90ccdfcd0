package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the NIM IM server and the SDK's connection to it, in process. What the network would
 * bring arrives through {@link #deliver} (messages, in one batch) and {@link #notify} (custom
 * notifications), and {@link #kickOut} reports this device kicked out; custom message content is
 * JSON, turned into attachments by the registered MsgAttachmentParser as the SDK does. Sent messages
 * land here: kept in the session history and as recent contacts, and listed by {@link #sent()}.
 * Observers are called on the main thread.
 */
public final class NimServerStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Client client = new Client();
    private static long lastTime;

    private NimServerStandIn() {
    }

    static synchronized void reset() {
        client = new Client();
    }

    static synchronized Client client() {
        return client;
    }

    /** An incoming text message from {@code from} in the session (P2P: sessionId is the peer's account). */
    public static IMMessage incomingText(String from, SessionTypeEnum type, String sessionId, String text) {
        return message(sessionId, type, from, MsgDirectionEnum.In, text, null);
    }

    /** An incoming custom message whose content is the attachment JSON, parsed by the registered parser. */
    public static IMMessage incomingCustom(String from, SessionTypeEnum type, String sessionId, String json) {
        MsgAttachmentParser parser = client().parser;
        return message(sessionId, type, from, MsgDirectionEnum.In, json, parser == null ? null : parser.parse(json));
    }

    /** Brings the messages as one batch from the network: stored, counted unread, then observers told. */
    public static void deliver(IMMessage... batch) {
        final Client c = client();
        final List<IMMessage> list = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(batch)));
        for (IMMessage m : list) {
            c.store(m, !m.getSessionId().equals(c.chattingId) || m.getSessionType() != c.chattingType);
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<IMMessage>> o : new ArrayList<>(c.receiveObservers)) {
                    o.onEvent(list);
                }
                c.contactsChanged();
            }
        });
    }

    /** Brings a custom notification with this content. */
    public static void notify(String fromAccount, String content) {
        final Client c = client();
        final CustomNotification n = new CustomNotification();
        n.setFromAccount(fromAccount);
        n.setContent(content);
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Observer<CustomNotification> o : new ArrayList<>(c.notificationObservers)) {
                    o.onEvent(n);
                }
            }
        });
    }

    /** The account signed in on another device: this one is kicked out (online status KICKOUT). */
    public static void kickOut() {
        final Client c = client();
        onMain(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> o : new ArrayList<>(c.statusObservers)) {
                    o.onEvent(StatusCode.KICKOUT);
                }
            }
        });
    }

    /** Every message this client sent, oldest first. */
    public static List<IMMessage> sent() {
        return new ArrayList<>(client().sent);
    }

    public static IMMessage message(String sessionId, SessionTypeEnum type, String from, MsgDirectionEnum direct,
                                    String content, MsgAttachment attachment) {
        synchronized (NimServerStandIn.class) {
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            return new Message(UUID.randomUUID().toString(), sessionId, type, from, direct, content, attachment, lastTime);
        }
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** The SDK side: services, observers, and the stored sessions. */
    static final class Client implements MsgService, MsgServiceObserve, AuthServiceObserver {
        final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
        final List<Observer<CustomNotification>> notificationObservers = new ArrayList<>();
        final List<Observer<List<RecentContact>>> contactObservers = new ArrayList<>();
        final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
        final Map<String, List<IMMessage>> history = new LinkedHashMap<>();
        final Map<String, Contact> contacts = new LinkedHashMap<>();
        final List<IMMessage> sent = new ArrayList<>();
        MsgAttachmentParser parser;
        String chattingId;
        SessionTypeEnum chattingType;

        synchronized void store(IMMessage m, boolean unread) {
            String k = key(m.getSessionId(), m.getSessionType());
            List<IMMessage> h = history.get(k);
            if (h == null) {
                history.put(k, h = new ArrayList<>());
            }
            h.add(m);
            Contact old = contacts.get(k);
            contacts.put(k, new Contact(m, (old == null ? 0 : old.unread) + (unread ? 1 : 0)));
        }

        void contactsChanged() {
            List<RecentContact> list = queryRecentContactsBlock();
            for (Observer<List<RecentContact>> o : new ArrayList<>(contactObservers)) {
                o.onEvent(list);
            }
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            this.parser = parser;
        }

        @Override
        public void sendMessage(final IMMessage message, boolean resend) {
            synchronized (this) {
                sent.add(message);
            }
            // Nothing is sent over the network. The message is only recorded in sent, the local
            // history and the recent contacts, and no send status follows. The SDK instead
            // transmits it to the server.
            store(message, false);
            onMain(new Runnable() {
                @Override
                public void run() {
                    contactsChanged();
                }
            });
        }

        @Override
        public synchronized List<RecentContact> queryRecentContactsBlock() {
            List<RecentContact> list = new ArrayList<>(contacts.values());
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return list;
        }

        @Override
        public synchronized List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
            List<IMMessage> h = history.get(key(sessionId, sessionType));
            return h == null ? new ArrayList<>() : new ArrayList<>(h);
        }

        @Override
        public synchronized int getTotalUnreadCount() {
            int total = 0;
            for (Contact c : contacts.values()) {
                total += c.unread;
            }
            return total;
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            synchronized (this) {
                Contact c = contacts.get(key(account, sessionType));
                if (c == null || c.unread == 0) {
                    return;
                }
                contacts.put(key(account, sessionType), new Contact(c.last, 0));
            }
            onMain(this::contactsChanged);
        }

        @Override
        public void deleteRecentContact(RecentContact recent) {
            synchronized (this) {
                contacts.remove(key(recent.getContactId(), recent.getSessionType()));
            }
            onMain(this::contactsChanged);
        }

        @Override
        public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
            chattingId = account;
            chattingType = sessionType;
        }

        @Override
        public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public synchronized void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe(notificationObservers, observer, register);
        }

        @Override
        public synchronized void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe(contactObservers, observer, register);
        }

        @Override
        public synchronized void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            observe(statusObservers, observer, register);
        }

        private static <T> void observe(List<T> list, T observer, boolean register) {
            list.remove(observer);
            if (register) {
                list.add(observer);
            }
        }
    }

    static final class Message implements IMMessage {
        private final String uuid;
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final String from;
        private final MsgDirectionEnum direct;
        private final String content;
        private final MsgAttachment attachment;
        private final long time;

        Message(String uuid, String sessionId, SessionTypeEnum sessionType, String from, MsgDirectionEnum direct,
                String content, MsgAttachment attachment, long time) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.from = from;
            this.direct = direct;
            this.content = content;
            this.attachment = attachment;
            this.time = time;
        }

        public String getUuid() { return uuid; }

        public String getSessionId() { return sessionId; }

        public SessionTypeEnum getSessionType() { return sessionType; }

        public String getFromAccount() { return from; }

        public MsgDirectionEnum getDirect() { return direct; }

        public String getContent() { return content; }

        public MsgAttachment getAttachment() { return attachment; }

        public long getTime() { return time; }
    }

    static final class Contact implements RecentContact {
        final IMMessage last;
        final int unread;

        Contact(IMMessage last, int unread) {
            this.last = last;
            this.unread = unread;
        }

        public String getContactId() { return last.getSessionId(); }

        public SessionTypeEnum getSessionType() { return last.getSessionType(); }

        public String getFromAccount() { return last.getFromAccount(); }

        public int getUnreadCount() { return unread; }

        public String getContent() { return last.getContent(); }

        public MsgAttachment getAttachment() { return last.getAttachment(); }

        public long getTime() { return last.getTime(); }
    }
}
