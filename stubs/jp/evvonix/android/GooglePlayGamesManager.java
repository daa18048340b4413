// Stand-in for the game's Google Play Games sign-in and achievements manager (the Play Games SDK
// is not available): GlTest2Activity only holds a reference to it.
package jp.evvonix.android;

public class GooglePlayGamesManager {
}
