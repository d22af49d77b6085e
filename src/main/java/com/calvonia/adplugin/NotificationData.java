package com.calvonia.adplugin;

import android.app.Activity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class NotificationData
implements Serializable {
    public Integer notificationId;
    public String text;
    public String title;
    public int iconRes;
    public String subtitle;
    public Long delayMillis;
    public Class<? extends Activity> targetActivity;
    public String extra;
    public List<Long> timestamps = new ArrayList<Long>();
    public Boolean useAlarm;

    NotificationData() {
    }

    public static NotificationData deserialize(String string) throws IOException, ClassNotFoundException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(string.getBytes(StringDecoder.decode("AAAACrFWGyX0UirQNFU=")));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        NotificationData notificationData = (NotificationData)objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return notificationData;
    }

    public static String serialize(NotificationData notificationData) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(notificationData);
        objectOutputStream.close();
        byte[] byArray = byteArrayOutputStream.toByteArray();
        String string = new String(byArray, StringDecoder.decode("AAAACrFWGyX0UirQNFU="));
        byteArrayOutputStream.close();
        return string;
    }
}
