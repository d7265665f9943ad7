// Stand-in for Google Play Games' ScoreSubmissionData: the (empty) answer to a score submission.
package com.google.android.gms.games.leaderboard;

public final class ScoreSubmissionData {
    ScoreSubmissionData() {
    }
}
