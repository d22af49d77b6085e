package com.calvonia.adplugin;

import android.util.Log;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class AdResponseCallback implements f.g_2 {
  final PurchaseManager manager;

  AdResponseCallback(PurchaseManager manager) {
    super();
    this.manager = manager;
  }

  public void a(f.f_2 call, IOException e) {
    Log.e(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAELduPHy4Gj+GdyK0RbxNsIg=") + e.toString());
  }

  public void a(f.f_2 call, f.O response) throws IOException {
    if (200 != response.E()) {
      Log.w(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"),
          StringDecoder.decode("AAAAHJduPHy4Gj+abAe2SaNL7s2ZqUQHIib34j8/dOU=") + response.E());
    } else {
      String responseData = response.d().H();

      try {
        JSONObject reader = new JSONObject(responseData);

        if (PurchaseManager.prefsLock == null || !reader.has(StringDecoder.decode("AAAABopgJ32gHg==")) ||
            !reader.has(StringDecoder.decode("AAAAB5d3MG2+A3s="))) {
          Log.e(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAEopgJ32gHj+NeBC0DLVKsIKY/A=="));
        } else {
          int status = reader.optInt(StringDecoder.decode("AAAABopgJ32gHg=="));
          String orderId = reader.optString(StringDecoder.decode("AAAAB5d3MG2+A3s="));
          boolean isSuccess = false;
          String originalJson;

          if (0 != status && 2 != status) {
            PurchaseManager.prefsLock.lock();
            if (!PurchaseManager.storedOrders.containsKey(orderId)) {
              Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAGIpgJ32gHj+HdkSlXqVbqoyZuAUaOTO4oA=="));
              PurchaseManager.prefsLock.unlock();
            } else {
              JSONObject storedOrder = PurchaseManager.storedOrders.get(orderId);
              storedOrder.getInt(StringDecoder.decode("AAAADIhwJmukC2yMbR2lSQ=="));
              isSuccess = (storedOrder.getInt(StringDecoder.decode("AAAACZF2Jm2/HnCbfA==")) == 0 ? false : true);

              originalJson = new JSONObject(storedOrder.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw=="))).getString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));

              PurchaseManager.storedOrders.remove(orderId);
              PurchaseManager.prefsLock.unlock();

              if (this.manager.saveStoredOrders()) {
                if (originalJson != null && !originalJson.isEmpty()) {
                  PurchaseManager.inventoryLock.lock();
                  AdConfig inventoryItem = this.manager.inventory.get(originalJson);
                  PurchaseManager.inventoryLock.unlock();

                  String iapCategory = StringDecoder.decode("AAAAB7FLAkmAI1s=");

                  if (inventoryItem != null) {
                    iapCategory = inventoryItem.tag;
                  }

                  this.manager.notifyPurchaseResult(originalJson,
                      false,
                      iapCategory,
                      storedOrder.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")),
                      storedOrder.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")),
                      isSuccess);
                }
              } else {
                Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAIotkIm3sGmqbegy0X7UYq4OMsgUHOHWx6Dw+Mbkve0ST+Q8="));
              }
            }
          } else {
            PurchaseManager.prefsLock.lock();
            if (!PurchaseManager.storedOrders.containsKey(orderId)) {
              Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAGIpgJ32gHj+HdkSlXqVbqoyZuAUaOTO4oA=="));
              PurchaseManager.prefsLock.unlock();
            } else {

              JSONObject storedOrder = PurchaseManager.storedOrders.get(orderId);

              if (!storedOrder.has(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="))) {
                Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAIY1rMXC8D3ydOQGnXr9K482EsgUDIie06TEodKw6c1yTvA=="));
                PurchaseManager.prefsLock.unlock();
              } else {
                int callbackState = storedOrder.getInt(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="));
                callbackState &= 0xFFFFFFFE;
                storedOrder.put(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="), callbackState);

                PurchaseManager.storedOrders.put(orderId, storedOrder);

                storedOrder.getInt(StringDecoder.decode("AAAADIhwJmukC2yMbR2lSQ=="));
                isSuccess = (storedOrder.getInt(StringDecoder.decode("AAAACZF2Jm2/HnCbfA==")) != 0 ? true : false);

                if ((callbackState & 16) != 0) {
                  Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"),
                      StringDecoder.decode("AAAALZlpJm2tDmbJawG2SblOp4nKrVcaLTD2oT40Zf88d1iT/Fr34d07EQKyeJaMFA=="));
                  originalJson = "";
                } else {
                  originalJson = new JSONObject(storedOrder.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw=="))).getString(StringDecoder.decode("AAAACYh3O2y5CWugfQ=="));

                  callbackState |= 16;
                  storedOrder.put(StringDecoder.decode("AAAADYhwJmukC2yMahC0WLU="), callbackState);

                  PurchaseManager.storedOrders.put(orderId, storedOrder);
                }

                if (16 == callbackState) {
                  PurchaseManager.storedOrders.remove(orderId);
                }

                PurchaseManager.prefsLock.unlock();

                if (this.manager.saveStoredOrders()) {
                  if (originalJson != null && !originalJson.isEmpty()) {
                    PurchaseManager.inventoryLock.lock();
                    AdConfig inventoryItem = this.manager.inventory.get(originalJson);
                    PurchaseManager.inventoryLock.unlock();

                    String iapCategory = StringDecoder.decode("AAAAB7FLAkmAI1s=");

                    if (inventoryItem != null) {
                      iapCategory = inventoryItem.tag;
                    }

                    this.manager.notifyPurchaseResult(originalJson,
                        true,
                        iapCategory,
                        storedOrder.getString(StringDecoder.decode("AAAADIhwJmukC2yMcAqzQw==")),
                        storedOrder.getString(StringDecoder.decode("AAAACYtsM2atHmqbfA==")),
                        isSuccess);

                    this.manager.logPurchaseEvents(orderId, originalJson);
                  }
                } else {
                  Log.d(StringDecoder.decode("AAAADrlhBGS5DVaHUAWlYL9f"), StringDecoder.decode("AAAAHItkIm3sGmqbegy0X7UYtoLKu0wfMnWx4Dk3dLs="));
                }
              }
            }

          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
        PurchaseManager.prefsLock.unlock();
      }
    }
  }
}
