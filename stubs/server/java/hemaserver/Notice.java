/*
 * Stand-in for the app's server, which can't be had: one message in a user's message tab.
 */
package hemaserver;

/**
 * A notice to one user, in one of the message tab's categories (getNotifys type): notify (通知公告), pending (待处理事项)
 * or system (系统消息). Written by {@link Store#notice}; read (and marked read) by getNotifys.
 */
public class Notice {
    public static final String NOTIFY = "notify";
    public static final String PENDING = "pending";
    public static final String SYSTEM = "system";

    public final String type;
    public final String title;
    public final String content;
    /** yyyy-MM-dd HH:mm:ss */
    public final String createTime;
    public boolean read;

    public Notice(String type, String title, String content, String createTime) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.createTime = createTime;
    }
}
