package com.calvonia.adplugin;

import android.util.Log;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class LeaderboardScoreListener implements OnSuccessListener
{
	final GameCenterManager gameCenter;
	final String leaderboardId;

	LeaderboardScoreListener(GameCenterManager gameCenter, String leaderboardId)
	{
		this.gameCenter = gameCenter;
		this.leaderboardId = leaderboardId;
	}

	public void handleScore(AnnotatedData<LeaderboardScore> results)
	{
		try
		{
			if (results == null || results.get() == null)
			{
				this.gameCenter.sendResult(1, "");
				return;
			}

			JSONObject score = new JSONObject();

			long timestamp = (results.get()).R();
			long rawScore = (results.get()).Q();
			String periodLabel = (results.get()).U();

			try
			{
				score.put(StringDecoder.decode("AAAABYtmO3qp"), rawScore);
				score.put(StringDecoder.decode("AAAABJZkOW0="), periodLabel);
				score.put(StringDecoder.decode("AAAABIpkOmM="), timestamp);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}

			Log.d(this.gameCenter.logTag, StringDecoder.decode("AAAAGZ9gIFigC2aMaze2Q6Jd4oKEjlAQNDCk8mo=") + this.leaderboardId);

			this.gameCenter.sendResult(1, score.toString());
		}
		catch (Exception e)
		{
			this.gameCenter.sendResult(0, "");
		}
	}

	@Override
	public void onSuccess(Object results)
	{
		handleScore((AnnotatedData)results);
	}
}
