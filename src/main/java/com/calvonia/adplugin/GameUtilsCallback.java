package com.calvonia.adplugin;

import paint.color.by.number.pixel.art.puzzle.StringDecoder;

class GameUtilsCallback implements com.google.example.games.basegameutils.GameHelper.GameHelperListener {
    final GameCenterManager owner;

    GameUtilsCallback(GameCenterManager owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        System.out.println(StringDecoder.decode("AAAAHMQ4aTXxVyLUJFnoEe0GrYO5tEIdHjuR4Dk3dLs="));
        owner.pendingLeaderboardShow = false;
    }

    @Override
    public void b() {
        System.out.println(StringDecoder.decode("AAAAIMQ4aTXxVyLUJFnoEe0F/IKEjkwUORy50iU4crordk2S"));
        if (owner.pendingLeaderboardShow) {
            owner.activity.runOnUiThread(new ShowLeaderboardRunnable(owner, owner.pendingLeaderboardId));
            owner.pendingLeaderboardShow = false;
        }
        owner.notifySignInFailed();
    }
}
