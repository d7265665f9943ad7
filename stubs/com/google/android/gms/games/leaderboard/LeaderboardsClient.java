// Stand-in for Google Play Games' LeaderboardsClient. Keeps in memory, per leaderboard id, each
// player's (account email's) best submitted score and reads it back; the leaderboard UI is an
// Intent with the stand-in's own action and the id extra.
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.stub.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";

    /** leaderboard id -> player email -> best score. */
    static final Map<String, Map<String, Long>> scores = new HashMap<>();

    private final String player;

    public LeaderboardsClient(GoogleSignInAccount account) {
        this.player = account.getEmail();
    }

    public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int span, int leaderboardCollection) {
        Map<String, Long> board = scores.getOrDefault(leaderboardId, Map.of());
        Long mine = board.get(player);
        if (mine == null) {
            return Tasks.forResult(new AnnotatedData<>(null));
        }
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScore(mine)));
    }

    public Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        scores.computeIfAbsent(leaderboardId, k -> new HashMap<>()).merge(player, score, Math::max);
        return Tasks.forResult(new ScoreSubmissionData());
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Tasks.forResult(new Intent(ACTION_SHOW_LEADERBOARD)
                .putExtra(EXTRA_LEADERBOARD_ID, leaderboardId));
    }

    /** Test hook (same package only): forget all kept scores. */
    static void reset() {
        scores.clear();
    }
}
