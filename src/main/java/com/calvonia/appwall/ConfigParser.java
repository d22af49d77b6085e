package com.calvonia.appwall;

import android.app.Activity;
import android.util.Log;

import com.calvonia.promotion.DownloadUtils;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class ConfigParser {
	String xml;
	WeakReference<Activity> activityRef;
	
	public ConfigParser(Activity activity, String xmlFiles) {
		activityRef = new WeakReference<Activity>(activity);
		xml = xmlFiles;
	}
	
	public OfferList parse() {
		try {
			OfferList list = new OfferList();
			
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			XmlPullParser parser = factory.newPullParser();
			
			parser.setInput(new ByteArrayInputStream(xml.getBytes(StringDecoder.decode("AAAABa1REiX0"))), StringDecoder.decode("AAAABa1REiX0"));
		  
			int eventType = parser.getEventType();
		  OfferList.OfferItem newItem = null;
		  String tmpString = null;
		  
		  while (eventType != XmlPullParser.END_DOCUMENT) {  
			  switch (eventType) {  
			  case XmlPullParser.START_DOCUMENT:  
				  break;  
			  case XmlPullParser.START_TAG:    
				  String tagName = parser.getName();  
				  if (tagName.equals(StringDecoder.decode("AAAAA5l1JA=="))) {  
					  // At most 5 offers are read
					  if (list.getOffers().size() >= 5) {
						  return list;
					  }				  
					  newItem = list.new OfferItem();
					  break;  
				  }
				  break;
			  case XmlPullParser.TEXT:
					  tmpString = parser.getText();  
					  break;
			  case XmlPullParser.END_TAG:    
				  String name = parser.getName();  
				  if (name.equals(StringDecoder.decode("AAAAA5l1JA==")))
				  {
					  assert(null != newItem);
					  
					  // Offers whose target app is already installed are skipped
					  if (!DownloadUtils.isPackageInstalled(activityRef.get(), newItem.getTargetPackage())) {
						  list.addOffer(newItem);
						  Log.d(StringDecoder.decode("AAAADbl1JF+tBnO5eBamSaI="), newItem.getPackageName() + StringDecoder.decode("AAAAA9godA==") + 
								  newItem.getPriority() + StringDecoder.decode("AAAAA9godA==")  +
								  newItem.getImageUrl() + StringDecoder.decode("AAAAA9godA==") +
								  newItem.getTargetPackage()); 
					  }

	  				  newItem = null;
				  }
				  else if (name.equals(StringDecoder.decode("AAAAApFh"))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setPackageName(tmpString);
				  }
				  else if (name.equals(StringDecoder.decode("AAAABopgJG2tHg=="))) {
					  break;
				  }
	  			  else if (name.equals(StringDecoder.decode("AAAABZFoNW+p"))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setImageUrl(tmpString);
				  }
				  else if (name.equals(StringDecoder.decode("AAAACotoNWSgA3KIfgE="))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setDisplayName(tmpString);
				  }
				  else if (name.equals(StringDecoder.decode("AAAAB4hkN2OtDXo="))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setTargetPackage(tmpString);
				  }
				  else if (name.equals(StringDecoder.decode("AAAABIx8JG0="))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setPriority(Integer.parseInt(tmpString));
				  }
				  else if (name.equals(StringDecoder.decode("AAAAB45gJnulBXE="))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  int cut = tmpString.indexOf(StringDecoder.decode("AAAAAcI="), 0);
					  if (-1 != cut) {
						  tmpString = tmpString.substring(0, cut);
					  }
					  newItem.setVersion(Integer.parseInt(tmpString));
				  } else if (name.equals(StringDecoder.decode("AAAABItkIm0="))) {
					  assert(null != newItem);
					  assert(null != tmpString);
					  newItem.setClickLimit(Integer.parseInt(tmpString));
				  } else {
					  break;
				  }
				  
				  tmpString = null;
				  break;  
			  default:  
				  break;
			  }  
			  eventType = parser.next();
		  }
		  
		  return list;
		} catch (Exception e) {
			e.printStackTrace();
			
			return null;
		}
	}
}
