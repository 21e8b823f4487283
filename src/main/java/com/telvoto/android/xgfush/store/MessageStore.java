/*
 * Keeps received push notifications in a local SQLite database with one table. There is a single
 * shared helper per process, got through getInstance. addMessage turns a MessageRecord into one
 * new row, and the table is made the first time the database is opened.
 */
package com.telvoto.android.xgfush.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telvoto.android.xgfush.model.MessageRecord;

/**
 * 收到的推送通知保存在本地数据库中
 */
public class MessageStore extends SQLiteOpenHelper {
    private static final String DB_NAME = "push_message.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "notification";

    /**
     * The single instance, created lazily under the class lock in getInstance.
     */
    private static MessageStore instance;

    private MessageStore(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized MessageStore getInstance(Context context) {
        if (instance == null) {
            // The application context is stored rather than the caller's, so the long-lived helper
            // does not hold on to an activity.
            instance = new MessageStore(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the row's own key and counts up on each insert; notify_id and msg_id are kept as
        // plain columns, so the same message can be stored twice.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, notify_id INTEGER, "
                + "msg_id INTEGER, title TEXT, content TEXT, activity TEXT, action_type INTEGER, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addMessage(MessageRecord record) {
        ContentValues values = new ContentValues();
        values.put("notify_id", record.getNotifyId());
        values.put("msg_id", record.getMsgId());
        values.put("title", record.getTitle());
        values.put("content", record.getContent());
        values.put("activity", record.getActivity());
        values.put("action_type", record.getActionType());
        values.put("time", record.getTime());
        // Opens or creates the database on first use; each call adds one row and never updates an
        // existing one.
        getWritableDatabase().insert(TABLE, null, values);
    }
}
