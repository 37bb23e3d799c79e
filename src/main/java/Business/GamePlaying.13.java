package Business;
import java.util.Vector;

// This file is an excerpt of the GamePlaying class. It holds the handlers for the challenge match screen:
// pressing, releasing and dragging input, plus the scrolling of the daily top player list.
public class GamePlaying extends ICanvas implements MenuExitNotify {

	private Button btnAwaed;
	private Button btnChallenge;
	private Button btnCloseChallengeAwardIntro;
	private Button btnCloseChallengeMatch;
	private Button btnCloseExitChallengeMatchCue;
	private Button btnExitChallengeMatchCueConfirm;
	private Button btnViewAward;
	private byte challengeSelectPlayerState;
	private int tmpx;
	private int tmpy;
	public Vector<ChallengeMatchPlayerInfo> todayPlayerTopList;
	private boolean isShowAwardIntro;
	public boolean isShowMorrowAward;
	private boolean isShowExitChallengeMatchCue;
	private int todayTopListBgx;
	private int todayTopListBgy;
	private int todayTopListBgw;
	private int todayTopListBgh;
	private int todayTopListItemOffY;
	private int todayTopListMoveY;

	/*----------------------------------------------------------------*/

	private void keyPressedInChallengeMatch(int x, int y) {

		// The press point is stored even when the press is ignored below, so a later drag measures
		// its distance from where the finger went down.
		tmpx = x;
		tmpy = y;
		if (challengeSelectPlayerState != 0
				|| isShowAwardIntro || isShowMorrowAward 
				|| isShowExitChallengeMatchCue)
			return;
		igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
	}

	private void keyReleasedInChallengeMatch(int x, int y) {
		if (challengeSelectPlayerState != 0) {
			return;
		}
		// Overlays take the release in a fixed order: award intro, then tomorrow's award, then the
		// exit cue; only the first one shown is checked.
		if (isShowAwardIntro) {
			// 奖励说明栏的关闭按钮，点击后暂无处理
			if (btnCloseChallengeAwardIntro.isClickButton(x, y,
					(byte) 1))
			{
			}
		} else if (isShowMorrowAward) {
			// 领取奖励按钮，点击后暂无处理
			if (btnAwaed.isClickButton(x, y, (byte) 0)) {
			}
		} else if (isShowExitChallengeMatchCue) {
			// 如果显示推出挑战游戏提示栏
			if (btnCloseExitChallengeMatchCue.isClickButton(x, y,
					(byte) 1)) {

			} else if (btnExitChallengeMatchCueConfirm.isClickButton(x, y,
					(byte) 1)) {
			}

		} else {
			// 检测到玩家菜单处理
			igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y);
			// 如果为游戏主界面点击事件
			if (igMainCanvas.GAME_PLAY_status == 0) {
				// 点击聊天
				if (x > 3 && x < ScreenWidth / 2 + 3 + 6
						&& y > ScreenHeight - 43 && y < ScreenHeight - 3) {

					igMainCanvas.m_Chats.igInit();
					igMainCanvas.GAME_PLAY_status = 60;
				} else if (btnCloseChallengeMatch.isClickButton(x, y,
						(byte) 1)) {
					// 点击退出挑战
				} else if (btnViewAward.isClickButton(x, y, (byte) 0)) {
					// 点击领奖
				} else if (btnChallenge.isClickButton(x, y, (byte) 0)) {
					// 点击加入挑战
				}
			}
		}

	}

	private void keyDraggedInChallengeMatch(int x, int y) {

		if (challengeSelectPlayerState != 0)
			return;
		// 玩家菜单处理
		igPointerDraggedALLMenus(x, y);
		// 检测挑战者拖动
		if (igMainCanvas.GAME_PLAY_status == 0) {
			// The list scrolls only when the drag is inside its background and it holds more than
			// five players.
			if (MainCanvas.isClick(x, y, todayTopListBgx, todayTopListBgy,
					todayTopListBgw, todayTopListBgh)
					&& todayPlayerTopList.size() > 5) {

				// With 8 players and an item offset of 30, maxLen is 3 * 30 = 90, so
				// todayTopListMoveY stays between -90 and 0.
				int tmp = todayPlayerTopList.size() - 5;
				int maxLen = 0;

				if (tmp <= 0)
					maxLen = 0;
				else
					maxLen = tmp * todayTopListItemOffY;

				if (tmpy > y) {
					todayTopListMoveY -= (tmpy - y);
					// Resetting tmpy makes each drag event apply only its own movement.
					tmpy = y;
					if (todayTopListMoveY < -maxLen)
						todayTopListMoveY = -maxLen;
				}
				if (tmpy < y) {
					todayTopListMoveY += y - tmpy;
					tmpy = y;
					if (todayTopListMoveY > 0)
						todayTopListMoveY = 0;
				}
			}

		}

	}

}
