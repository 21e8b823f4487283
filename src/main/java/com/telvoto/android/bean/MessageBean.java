/*
 * Data holder for one row of the message list, combining a group, its latest message and a read
 * flag. GroupType is a nested static class, so it can be created without a MessageBean.
 */
package com.telvoto.android.bean;

/**
 * One message group of the message list: the group, its latest message, and isRead (3 means read).
 */
public class MessageBean {

    /**
     * 消息分组
     */
    public static class GroupType {
        /**
         * id and name are both kept as the server's Strings.
         */
        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public GroupType groupType;
    /**
     * May be null when a group holds no messages, so check before reading its fields.
     */
    public DetailBean userMessage;//最新一条消息
    /**
     * An int, checked against 3 by number, unlike the String status in DetailBean.
     */
    public int isRead;

    public GroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(GroupType groupType) {
        this.groupType = groupType;
    }

    public DetailBean getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(DetailBean userMessage) {
        this.userMessage = userMessage;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

}
