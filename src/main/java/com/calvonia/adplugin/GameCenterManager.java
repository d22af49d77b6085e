package com.calvonia.adplugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;

import java.util.HashMap;
import java.util.Map;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

public class GameCenterManager
{
    Activity activity;
    GameHelper gameHelper;

    /** Set when a leaderboard is requested before the player is signed in. */
    boolean pendingLeaderboardShow;
    String pendingLeaderboardId;

    Map<String, Integer> achievementSteps;
    Map<String, Integer> leaderboardScores;
	private static GameCenterManager instance = null;

    final String logTag;

	public GameCenterManager()
	{
		this.activity = null;
		this.gameHelper = null;
		this.pendingLeaderboardShow = false;
		this.pendingLeaderboardId = "";
		this.achievementSteps = new HashMap<>();
		this.leaderboardScores = new HashMap<>();
		this.logTag = StringDecoder.decode("AAAADZ9kOW2vD3GdfBaZQ7c=");
	}

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        this.gameHelper.a(requestCode, resultCode, data);
    }

	public void init(Activity activity)
	{
		this.activity = activity;

		this.gameHelper = new GameHelper(this.activity, 1);
		GameUtilsCallback callback = new GameUtilsCallback(this);
		this.gameHelper.a(callback);
		this.gameHelper.a(0);
	}

	public void beginSignIn()
	{
        this.gameHelper.a(this.activity);
	}

	public void signOut()
	{
		this.gameHelper.l();
		this.gameHelper.d();
	}

    public void showLeaderboards()
    {
        if (this.gameHelper.k())
        {
            this.activity.startActivityForResult(Games.m.getAllLeaderboardsIntent(this.gameHelper.e()), 9002);
        }
        else
        {
            this.signInOnUiThread();
            System.out.println(StringDecoder.decode("AAAAF7tkOi+4SkyBdhP1YLVZpoiYv0oSJTH2"));
        }
    }

    public void showAchievements()
    {
        if (this.gameHelper.k())
        {
            this.activity.startActivityForResult(Games.j.getAchievementsIntent(this.gameHelper.e()), 9002);
        }
        else
        {
            this.activity.runOnUiThread(new SignInRunnable(this));
        }
    }

    public void showLeaderboard(String leaderboardId)
    {
        if (this.gameHelper.k())
        {
            this.activity.startActivityForResult(Games.m.getLeaderboardIntent(this.gameHelper.e(), leaderboardId), 9002);
        }
        else
        {
            this.pendingLeaderboardId = leaderboardId;
            this.pendingLeaderboardShow = true;
            this.signInOnUiThread();
        }
    }

    public void showLeaderboardOnUi(String leaderboardId)
    {
        this.activity.runOnUiThread(new ShowLeaderboardRunnable(this, leaderboardId));
    }

    public void setAchievementSteps(int steps, String achievementId)
    {
        this.achievementSteps.put(achievementId, Integer.valueOf(steps));
        this.activity.runOnUiThread(new ScoreSubmitRunnable(this, achievementId));
    }

    public void setLeaderboardScore(String leaderboardId, int score)
    {
        this.leaderboardScores.put(leaderboardId, Integer.valueOf(score));
        this.activity.runOnUiThread(new UpdateLeaderboardScoreRunnable(this, leaderboardId));
    }

    public void submitScore(String leaderboardId)
    {
        try
        {
            GoogleSignInAccount account = GoogleSignIn.a(this.activity);
            if (account == null)
            {
                Log.e(this.logTag, StringDecoder.decode("AAAAG4hpMWm/Dz+acAO7Rb4YpYKFukkWdzO+8yMvPw=="));
                notifySignInFailed();
                sendResult(0, "");
                return;
            }

            Games.a(this.activity, account)
                    .b(leaderboardId, 2, 0, 25, false)
                    .a(this.activity, new SubmitFailureListener(this))
                    .a(this.activity, new LoadCanceledListener(this))
                    .a(this.activity, new ScoresFetchListener(this, leaderboardId));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendResult(0, "");
        }
    }

    public void submitAchievement(String achievementId)
    {
        try
        {
            GoogleSignInAccount account = GoogleSignIn.a(this.activity);
            if (account == null)
            {
                Log.e(this.logTag, StringDecoder.decode("AAAAG4hpMWm/Dz+acAO7Rb4YpYKFukkWdzO+8yMvPw=="));
                notifySignInFailed();
                sendResult(0, "");
                return;
            }

            Games.a(this.activity, account)
                    .a(achievementId, 2, 0, 25, false)
                    .a(this.activity, new RequestFailureListener(this))
                    .a(this.activity, new TaskCanceledListener(this))
                    .a(this.activity, new ScoresSuccessListener(this, achievementId));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendResult(0, "");
        }
    }

    public void submitLeaderboardScore(String leaderboardId)
    {
        try
        {
            GoogleSignInAccount account = GoogleSignIn.a(this.activity);
            if (account == null)
            {
                Log.e(this.logTag, StringDecoder.decode("AAAAG4hpMWm/Dz+acAO7Rb4YpYKFukkWdzO+8yMvPw=="));
                notifySignInFailed();
                sendResult(0, "");
                return;
            }

            Games.a(this.activity, account)
                    .a(leaderboardId, 2, 0)
                    .a(this.activity, new ScoreFailureListener(this))
                    .a(this.activity, new GameCenterCanceledListener(this))
                    .a(this.activity, new LeaderboardScoreListener(this, leaderboardId));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            sendResult(0, "");
        }
    }

    public void signInOnUiThread()
    {
        this.activity.runOnUiThread(new SignInRunnable(this));
    }

    final void notifySignInFailed()
    {
        this.activity.runOnUiThread(new NotifySignInFailedRunnable(this));
    }

    final void sendResult(int resultCode, String payload)
    {
        if (AdPlugIn.call_type == CallType.NATIVE)
        {
            AdPlugIn.nativGetGameCenterScores(resultCode, payload);
        }
        else if (AdPlugIn.call_type == CallType.UNITY)
        {
            AdActionListener listener = AdPlugIn.callbackinterfaceforunity;
            if (listener != null)
            {
                listener.onResult(resultCode, payload);
            }
            else
            {
                Log.e(StringDecoder.decode("AAAAFLlhIm2+HnaafCe5TaNL4piEtFEK"), StringDecoder.decode("AAAAKrlhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8Z0af6Vf3u4ltGleuZg=="));
            }
        }
        else if (AdPlugIn.call_type == CallType.JS)
        {
            if (AdPlugIn.callbackinterfaceforjs != null && AdPlugIn.jssubscribemap != null)
            {
                String callbackId = AdPlugIn.jssubscribemap.get(StringDecoder.decode("AAAAFZdrE224LX6EfCewQqRdsL6JslcWJA=="));
                if (callbackId != null)
                {
                    String message = resultCode + StringDecoder.decode("AAAAAdQ=") + payload;
                    AdPlugIn.callbackinterfaceforjs.sendMessage(callbackId, message);
                }
                else
                {
                    Log.w(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAIJZqICi+D3iAahD1Q75/p5mtvEgWFDC59TUpQrwhYE2F"));
                }
            }
            else
            {
                Log.e(StringDecoder.decode("AAAAEblhIm2+HnaafCe5TaNL4oeZ"), StringDecoder.decode("AAAAJ7lhBGS5DVaHNwe0QLxao46BtEsHMiex4DM+d7A8eFvWoBP36MEhGA=="));
            }
        }
        else
        {
            Log.e(StringDecoder.decode("AAAADrlhIm2+HnaafCe5TaNL"), StringDecoder.decode("AAAADLZKdEuNJlPJTT2FaQ=="));
        }
    }

    private final String getResourceString(int resId)
    {
        return this.activity.getResources().getString(resId);
    }

	public static GameCenterManager getInstance()
	{
		if (instance == null)
		{
			instance = new GameCenterManager();
			return instance;
		}

		return instance;
	}
}
