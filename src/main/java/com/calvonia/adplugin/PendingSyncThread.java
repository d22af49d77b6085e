package com.calvonia.adplugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class PendingSyncThread extends Thread {
  final PurchaseManager manager;

  PendingSyncThread(PurchaseManager manager) {
    super();
    this.manager = manager;
  }
  
  public void run() {
    super.run();

    while (true) {
      List keysToRemove = new ArrayList();
      List commonCallbackDataList = new ArrayList();
      Boolean updated = false;

      PurchaseManager.prefsLock.lock();

      for (Object element : PurchaseManager.storedOrders.entrySet()) {
        Map.Entry append = (Map.Entry) element;
        JSONObject order = (JSONObject) append.getValue();

        try {
          int callbackState = order.getInt(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="));

          if (1 == (callbackState & 1)) {
            this.manager.uploadOrder(order.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")),
                order.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")),
                order.getInt(StringDecoder.decode("AAAADIhwJmukC2yMbR2lSQ==")));
          } else if (2 == (callbackState & 2)) {
            keysToRemove.add(append.getKey());
          } else {
            if ((callbackState & 16) == 0) {
              order.getInt(StringDecoder.decode("AAAADIhwJmukC2yMbR2lSQ=="));
              boolean isSuccess = order.getInt(StringDecoder.decode("AAAACZF2Jm2/HnCbfA==")) != 0;
              String originalJson = new JSONObject(order.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")))
                  .getString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));

              JSONObject callbackData = new JSONObject();
              callbackData.put(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="), originalJson);
              callbackData.put(StringDecoder.decode("AAAACZF2Jm2/HnCbfA=="), isSuccess);
              callbackData.put(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw=="),
                  order.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")));
              callbackData.put(StringDecoder.decode("AAAACYtsM2atHmqbfA=="),
                  order.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")));
              callbackData.put(StringDecoder.decode("AAAAB5d3MG2+A3s="), append.getKey());

              commonCallbackDataList.add(callbackData);

              callbackState |= 16;

              order.put(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="), callbackState);

              PurchaseManager.storedOrders.put((String) append.getKey(), order);
              updated = true;
            }

            if (16 == callbackState) {
              keysToRemove.add(append.getKey());
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }

      if (!keysToRemove.isEmpty()) {
        int i = 0;
        int len = keysToRemove.size();

        while (i < len) {
          PurchaseManager.storedOrders.remove(keysToRemove.get(i));
          ++i;
        }
      }

      PurchaseManager.prefsLock.unlock();

      if (!keysToRemove.isEmpty() || updated.booleanValue()) {
        if (this.manager.saveStoredOrders()) {
          int size = commonCallbackDataList.size();
          int i = 0;
          while (true) {
            if (i >= size) {
              break;
            }
            JSONObject callbackData = (JSONObject) commonCallbackDataList.get(i);

            try {
              String productIdentifier = callbackData.getString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));

              PurchaseManager.inventoryLock.lock();
              AdConfig inventoryItem = this.manager.inventory.get(productIdentifier);
              PurchaseManager.inventoryLock.unlock();

              String iapCategory = StringDecoder.decode("AAAAB7FLAkmAI1s=");

              if (inventoryItem != null) {
                iapCategory = inventoryItem.tag;
              }

              this.manager.notifyPurchaseResult(productIdentifier,
                  true,
                  iapCategory,
                  callbackData.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")),
                  callbackData.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")),
                  callbackData.getBoolean(StringDecoder.decode("AAAACZF2Jm2/HnCbfA==")));

              this.manager.logPurchaseEvents(callbackData.getString(StringDecoder.decode("AAAAB5d3MG2+A3s=")),
                  productIdentifier);
            } catch (JSONException e) {
              e.printStackTrace();
            }
            ++i;
          }
        }
      }

      try {
        if (this.manager.enabled) {
          this.manager.enabled = false;
          Thread.sleep(10000L);
        } else {
          Thread.sleep(120000L);
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }



  }
}
