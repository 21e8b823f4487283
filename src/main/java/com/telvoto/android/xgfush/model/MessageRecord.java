/*
 * Plain mutable holder for one shown push notification: two ids, the text, the target activity, an
 * action type and a formatted timestamp, filled either through the full constructor or field by
 * field through the setters.
 */
package com.telvoto.android.xgfush.model;

public class MessageRecord {
    /**
     * Boxed so it can stay null; records built by MessageReceiver from shown notifications never
     * set this field or the title.
     */
    private Integer notifyId;
    private Long msgId;
    private String title;
    private String content;
    private String activity;
    private int actionType;
    /**
     * Kept as preformatted text rather than a date type; MessageReceiver writes it as yyyy-MM-dd
     * HH:mm:ss, which sorts correctly as a plain string.
     */
    private String time;

    public MessageRecord() {
    }

    public MessageRecord(Integer notifyId, Long msgId, String title, String content, String activity,int actionType,String time) {
        super();
        this.notifyId = notifyId;
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.activity = activity;
        this.actionType=actionType;
        this.time=time;
    }

    public Integer getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(Integer notifyId) {
        this.notifyId = notifyId;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
