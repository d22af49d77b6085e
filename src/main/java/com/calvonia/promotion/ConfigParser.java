package com.calvonia.promotion;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ConfigParser {
    String xml;

    public ConfigParser(String xml) {
        this.xml = xml;
    }

    public PromotionConfig parse() {
        try {
            PromotionConfig config = new PromotionConfig();
            XmlPullParserFactory pulls = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pulls.newPullParser();
            InputStream in = new ByteArrayInputStream(xml.getBytes(StringDecoder.decode("AAAABa1REiX0")));
            parser.setInput(in, StringDecoder.decode("AAAABa1REiX0"));
            //获得事件类型
            int eventType = parser.getEventType();
            //定义所需要的对象
            String value = null;
            PromotionConfig.PromotionRecord record = null;
            //判断事件类型不为文档结束的情况
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals(StringDecoder.decode("AAAAA5l1JA=="))) {
                            record = config.new PromotionRecord();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        value = parser.getText();
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName().equals(StringDecoder.decode("AAAAA5l1JA=="))) {
                            assert(record != null);
                            config.addRecord(record);

                            String msg = record.getId() + StringDecoder.decode("AAAAA9godA==") + record.getMaxDisplays() + StringDecoder.decode("AAAAA9godA==") + record.getTitle() + StringDecoder.decode("AAAAA9godA==") + record.getPath();
                            Log.d(StringDecoder.decode("AAAADrtkOXitA3iHSQWnX7VK"), msg);
                            record = null;
                            break;
                        } else if(parser.getName().equals(StringDecoder.decode("AAAAApFh"))){
                            assert(record != null && value != null);
                            record.setId(value);
                        } else if(parser.getName().equals(StringDecoder.decode("AAAABopgJG2tHg=="))){
                            assert(record != null && value != null);
                            record.setMaxDisplays(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAABZFoNW+p"))){
                            assert(record != null && value != null);
                            record.setTitle(value);
                        } else if(parser.getName().equals(StringDecoder.decode("AAAACI5sMG2jH22F"))){
                            assert(record != null && value != null);
                            record.setUrl(value);
                        } else if(parser.getName().equals(StringDecoder.decode("AAAACo5sMG2jHXaNbQw="))){
                            assert(record != null && value != null);
                            record.setWidth(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAAC45sMG2jAnqAfgyh"))){
                            assert(record != null && value != null);
                            record.setHeight(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAACY5sMG2jBW+Mdw=="))){
                            assert(record != null && value != null);
                            record.setDisplayCount(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAAB4hkN2OtDXo="))){
                            assert(record != null && value != null);
                            record.setPath(value);
                        } else if(parser.getName().equals(StringDecoder.decode("AAAABopqIGm4Dw=="))){
                            assert(record != null && value != null);
                            record.setPriority(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAAB45gJnulBXE="))){
                            assert(record != null && value != null);
                            int comment = value.indexOf(StringDecoder.decode("AAAAAcI="), 0);
                            if(-1 != comment){
                                value = value.substring(0, comment);
                            }
                            record.setOrder(Integer.parseInt(value));
                        } else if(parser.getName().equals(StringDecoder.decode("AAAABItkIm0="))){
                            assert(record != null && value != null);
                            record.setClickCount(Integer.parseInt(value));
                        } else {
                            // unknown tags keep the pending text
                            break;
                        }
                        value = null;
                        break;
                    default:
                        break;
                }
                //进入下一个元素并触发相应的事件
                eventType = parser.next();
            }
            return config;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
