package com.obdavex.summon.function;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;

import com.obdavex.summon.global.App.GlobalInfo;

import java.io.ByteArrayOutputStream;

/** The app's camera slots: each slot keeps the last image seen from its camera, as a PNG. */
public class CameraSlotSQLite extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "camera_slot.db";
    public static final String TABLE = "camera_slot";
    private static CameraSlotSQLite instance;
    private final Context context;

    private CameraSlotSQLite(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /** MainActivity gives the slots the app's context before any preview starts. */
    public static synchronized void init(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CameraSlotSQLite(context.getApplicationContext());
        }
    }

    public static CameraSlotSQLite getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (slot_position INTEGER PRIMARY KEY, image BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores the bitmap as the image of the connected camera's slot. */
    public synchronized void updateImage(Bitmap bitmap) {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, image);
        ContentValues values = new ContentValues();
        values.put("slot_position", GlobalInfo.currentCamera.getSlotPosition());
        values.put("image", image.toByteArray());
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
