package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class ScoresSuccessListener implements OnSuccessListener {
    final GameCenterManager owner;
    final String boardId;

    ScoresSuccessListener(GameCenterManager owner, String boardId) {
        this.owner = owner;
        this.boardId = boardId;
    }

    @Override
    public void onSuccess(Object result) {
        handleScores((AnnotatedData<LeaderboardsClient.LeaderboardScores>) result);
    }

    public void handleScores(AnnotatedData<LeaderboardsClient.LeaderboardScores> scoreData) {
        try {
            JSONArray jsonArray = new JSONArray();
            int scoreCount = scoreData.get().getScores().getCount();
            for (int i = 0; i < scoreCount; i++) {
                JSONObject item = new JSONObject();
                long score = scoreData.get().getScores().get(i).R();
                long rank = scoreData.get().getScores().get(i).Q();
                String name = scoreData.get().getScores().get(i).U();
                try {
                    item.put(StringDecoder.decode("AAAABYtmO3qp"), rank);
                    item.put(StringDecoder.decode("AAAABJZkOW0="), name);
                    item.put(StringDecoder.decode("AAAABIpkOmM="), score);
                    jsonArray.put(item);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.d(owner.logTag, StringDecoder.decode("AAAAIp9gIFigC2aMayewQqRdsIiOjkYcJTCkoT81QqotcU2F7hQ=") + boardId);
            owner.sendResult(1, jsonArray.toString());
            scoreData.get().release();
        } catch (Exception e) {
            owner.sendResult(0, "");
        }
    }
}
