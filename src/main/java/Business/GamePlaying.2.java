package Business;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class GamePlaying extends ICanvas implements MenuExitNotify {

	public String smallChatTalkerName = null;
	public Image smallChatEmote[] = null;
	Font chatfont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, 22); 
	public int smallChatoffx = 0;
	public int smallChatoffx_1 = 0;       // 小型跑马灯滑动
	public String smallChatStr = null;
	private int havePPCdIndex;
	public byte rewardPPType;
	public void drawALLMENUS() {
		// Each status draws one screen. Most panels first dim the scene with drawTransparentBJ.
		// Status 0 is the main overlay.
		switch (igMainCanvas.GAME_PLAY_status) {
		case 0:
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			igMainCanvas.gameMainMenu.drawMainMenuButton(graphics, ScreenWidth -45,ScreenHeight - 40,Graphics.HCENTER|Graphics.VCENTER);//功能按钮集
			if (igMainCanvas.isHasEmail) {
				igMainCanvas.emailMainImg.draw(graphics, 33, 250);
				if (igMainCanvas.emailMainImg.isClickEffectEnd()) {
					igMainCanvas.emailMainImg.clickFinish();
					// Clearing isHasEmail hides the icon, so the mail command is sent once per
					// new-mail flag.
					igMainCanvas.isHasEmail = false;
					igMainCanvas.gameMail.igInit();
					igMainCanvas.theGame.gameSendCmd(
							3501, true);
				}
			}
			igMainCanvas.gameMission.drawMissionTs(33, 305);
			igMainCanvas.m_Chats.DrawMessageTips(graphics, 33, 375);
			// These buttons are drawn only while gameMenu is the active canvas.
			if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
				igMainCanvas.qWenDaBn.draw(graphics,178, 84);
				if (igMainCanvas.qWenDaBn.isClickEffectEnd()) {
					igMainCanvas.qWenDaBn.clickFinish();
					igMainGame.gameSendCmd(9000, true);
				}
				if (igMainCanvas.isHuifuPP == 1) {
					igMainCanvas.tiLiHuifuBn.setButtonState(1);
				} else {
					igMainCanvas.tiLiHuifuBn.setButtonState(0);
				}
				igMainCanvas.tiLiHuifuBn.draw(graphics, 266, 84);
				if (igMainCanvas.isHuifuPP == 0) {
					graphics.fillRoundRect(226, 76, 80,
							18, 16, 16,0x7C502B, 160);
					// remaining refill time, shown as HH:MM:SS
					int time = (int) igMainCanvas.isHuifuTime;
					if ( time > 0 ) {
						// Example: 3725 gives h=1, m=2, s=5, shown "01:02:05". Hours of 100 or
						// more show three digits.
						int h = time / 3600;
						int m = (time - h * 3600) / 60;
						int s = time - h * 3600 - m * 60;
						// Counts frames: isHuifuTime drops by one every gamepve.second frames, so
						// the countdown is paced by draw calls, not by a clock.
						havePPCdIndex++;
						if(havePPCdIndex>=igMainCanvas.gamepve.second){
							havePPCdIndex = 0;
							igMainCanvas.isHuifuTime-=1;
						}
						String min = String.valueOf(m);
						if (m < 10)
							min = "0" + m;
						String sec = String.valueOf(s);
						if (s < 10)
							sec = "0" + s;
						String Ti = String.valueOf(h);
						if (h < 10)
							Ti = "0" + h;
						graphics.drawDepictRimFont(Ti + ":" + min + ':' + sec, 266, 84, 0, 0xffffff, 18, 3);
					
					}
					else
					{
						// Setting isHuifuPP first means this branch is left on the next frame, so
						// 667 goes out once per countdown end.
						igMainCanvas.isHuifuPP = 1;
						igMainGame.gameSendCmd(667, false);
					}
				} else {
						graphics.drawImage(igMainCanvas.gameMainMenu.imgNewPromprBG, 240, 74,3);
						graphics.drawDepictRimFont(igMainCanvas.nextPPcount+"",240, 72, 0xffffff, 0xff0000, 20, 3);
				}
				if (igMainCanvas.tiLiHuifuBn.isClickEffectEnd()) {
					igMainCanvas.tiLiHuifuBn.clickFinish();
					// The click is consumed even while refill is unavailable; only the command is
					// withheld.
					if (igMainCanvas.isHuifuPP == 1) {
						// Both this button and tiLiLibaoBn send 9300. rewardPPType records which
						// one did: 0 here, 1 for the gift button.
						rewardPPType = 0;
						igMainGame.gameSendCmd(9300, true);
					}
				}
				igMainCanvas.duiHuanBn.draw(graphics, 353, 84);
				if (igMainCanvas.duiHuanBn.isClickEffectEnd()) {
					igMainCanvas.duiHuanBn.clickFinish();
					igMainCanvas.gameMenu.isShowDuihuanma = true;
					// Clear the code text so the input opens empty each time.
					igMainCanvas.gameMenu.DuiHuanMa = "";
				}
				if (igMainCanvas.isTiliLibao == 1) {
					igMainCanvas.tiLiLibaoBn.setVisible(true);
				} else {
					igMainCanvas.tiLiLibaoBn.setVisible(false);
				}
				igMainCanvas.tiLiLibaoBn.draw(graphics, 441, 84);
				if (igMainCanvas.tiLiLibaoBn.isClickEffectEnd()) {
					igMainCanvas.tiLiLibaoBn.clickFinish();
					rewardPPType = 1;
					igMainGame.gameSendCmd(9300, true);
				}
			}
			break;
		case 60:
			// On the frame chat exits, nothing is drawn; status 0 takes over from the next frame.
			if (igMainCanvas.m_Chats.m_Exit) {
				igMainCanvas.GAME_PLAY_status = 0;
			} else
				igMainCanvas.m_Chats.DrawChats(graphics);
			break;
		case 54:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameMail.igDisplays();
			break;
		case 101:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameMission.igDisplays();
			break;
		case 49:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.playerProps.igDisplays();
			break;
		case 50:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.pet.igDisplays();
			break;
		case 52:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameBag.igDisplays();
			break;
		case 53:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameShangcheng.igDisplay();
			break;
		case 78:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.playerSkill.igDisplays();
			break;
		case 46:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameEquip.igDisplay();
			break;
		case 34:
			igMainCanvas.gameMainMenu.igDisplay();
			break;
		case 62:
			igMainCanvas.gameQuestion.igDisplay();
			break;
		case -125:
			igMainCanvas.gameMenu.drawLingJiang();
			break;
		case -124:
			igMainCanvas.gameXunBao.igDisplay();
			break;
		case 88:
			igMainCanvas.gameMenu.drawDiningRoom(graphics);
			break;
		case 1004:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.topList.igDisplays();
			break;
		case 64:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.gameSetting.igDisplays();
			break;
		case 1006:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.huo.igDisplays();
			break;
		case -126:
			igMainCanvas.gameMercenary.drawConfigureMercenary();
			break;
		case -127:
			igMainCanvas.gameMercenary.igDisplay();
			break;
			
		case -128:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.friendList.igDisplay();
			break;
		case 1007:
			igMainCanvas.drawTransparentBJ(graphics);
			drawMatchList(graphics);
			break;
		case 1008:
			igMainCanvas.drawTransparentBJ(graphics);
			drawLeitai(graphics);
			break;	
		}
	}
	public void DrawSmallChats(Graphics g) {
		int oldcolor = g.getColor();
		int oldcliprect[] = { g.getClipX(), g.getClipY(), g.getClipWidth(),
				g.getClipHeight() };
		Font oldFont = g.getFont();
		// Box width, e.g. a 480 px screen gives 184.
		int w = ScreenWidth/2-56;
		int h = 28;
		int offy = ScreenHeight - 31;
		g.drawImage(igMainCanvas.imgChatIcon, 10,
				ScreenHeight - igMainCanvas.imgChatIcon.getHeight() + 3,
				Graphics.TOP | Graphics.LEFT);
		g.setColor(0xffffff);
		// Two outlines 1 px apart with widths w+2 and w+4 give a double white border around the
		// fill of width w.
		g.drawRoundRect(
				igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 2,
				ScreenHeight - 32 - 1 - 1, w + 2, 30,
				25, 25);
		g.drawRoundRect(
				igMainCanvas.imgChatIcon.getWidth() + 10 + 2
						+ 1, ScreenHeight - 32 - 1 - 2,
				w + 4, 32, 25,
				25);
		g.setColor(0);
		g.setAlpha(0xBC);
		g.fillRoundRect(igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 3,
				ScreenHeight - 32 - 1, w, h, 25, 25);
		g.setAlpha(0xff);
		if (smallChatTalkerName != null) {
			// Clip to the box so scrolling text is cut at its edges; the saved clip, colour and
			// font are restored at the end.
			g.setClip(igMainCanvas.imgChatIcon.getWidth() + 10 + 2 + 3,
					ScreenHeight - 32 - 3, w, h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					20));
			String tmp = smallChatStr;
			int j, realLen1 = 0;
			int height = 0;
			int strLength = igMainCanvas.m_Chats.getChatsTextLength(tmp);
			// Text wider than the box scrolls as a marquee; shorter text is drawn once at
			// smallChatoffx, which does not move.
			if (strLength > w) {
				int bakoff = realLen1;
				String tmp1 = tmp;
				for (j = 0; j < tmp.length(); j++) {

					// Colour markers: char 230 plus a digit selects a palette colour and skips
					// three chars; char 230 with 'x' two chars on takes the six hex digits after
					// the 'x' as RGB and skips nine; char 8251 or '@' resets to white. Lookahead
					// is not length-checked, so a marker must not end the string.
					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));

						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					// A second pass lets two markers in a row both apply before the next visible
					// char is drawn.
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					// '/' plus a digit draws emote smallChatEmote[digit], so the array needs an
					// entry for every digit used. Every emote advances by the width of emote 0, so
					// emotes must share one width.
					if (tmp.charAt(j) == '/' && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						int id = Integer.parseInt(String.valueOf(tmp
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id],
								igMainCanvas.imgChatIcon.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx,
								offy + height - 4, Graphics.TOP
										| Graphics.HCENTER);

					} else {
						g.drawString(
								String.valueOf(tmp.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}
					if (tmp.charAt(j) == '/' && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else {
						// Advances use chatfont widths, not the size-20 font set above, so spacing
						// follows chatfont.
						realLen1 += chatfont.charWidth(tmp.charAt(j));
					}
				}
				// Moves left 4 px per frame and wraps at ±(strLength + 20). Example: strLength 300
				// wraps from -320 to 320, a 160-frame cycle.
				smallChatoffx -= 4;
				if (smallChatoffx <= -(strLength + 20))
					smallChatoffx = strLength + 20;

				// The second copy starts from the same base as the first and is placed only by
				// smallChatoffx_1.
				realLen1 = bakoff;
			
				for (j = 0; j < tmp1.length(); j++) {

					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					

					if (tmp1.charAt(j) == '/'
							&& '0' <= tmp1.charAt(j + 1)
							&& tmp1.charAt(j + 1) <= '9') {
						int id1 = Integer.parseInt(String.valueOf(tmp1
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id1],
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx_1, offy + height - 4,
								Graphics.TOP | Graphics.HCENTER);

					} else { 
						g.drawString(
								String.valueOf(tmp1.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx_1,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}
					if (tmp1.charAt(j) == '/'
							&& '0' <= tmp1.charAt(j + 1)
							&& tmp1.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else
						realLen1 += chatfont.charWidth(tmp1.charAt(j));
				}
				smallChatoffx_1 -= 4;
				if (smallChatoffx_1 <= -(strLength + 20))
					smallChatoffx_1 = strLength + 20;

			} else {
				for (j = 0; j < tmp.length(); j++) {

					if (tmp.charAt(j) == (char) 230
							&& '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9'
							&& tmp.charAt(j + 2) != 'x') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == (char) 8251) {
						g.setColor(0x00ffffff);
						j = j + 1;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 2) == 'x') {
						g.setColor(Integer.parseInt(tmp.substring(j + 3,
								j + 9), 16));
						j = j + 9;
					} else if (tmp.charAt(j) == (char) 230
							&& tmp.charAt(j + 1) > '0'
							&& tmp.charAt(j + 1) <= '9') {
						g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
								.substring(j + 1, j + 2))));
						j = j + 2;
					} else if (tmp.charAt(j) == '@') {
						g.setColor(0x00ffffff);
						j = j + 1;
					}
					if (j != tmp.length()) {
						if (tmp.charAt(j) == (char) 230
								&& '0' <= tmp.charAt(j + 1)
								&& tmp.charAt(j + 1) <= '9'
								&& tmp.charAt(j + 2) != 'x') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));

							j = j + 2;
						} else if (tmp.charAt(j) == (char) 8251) {
							g.setColor(0x00ffffff);
							j = j + 1;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 2) == 'x') {
							g.setColor(Integer.parseInt(tmp.substring(j + 3,
									j + 9), 16));
							j = j + 9;
						} else if (tmp.charAt(j) == (char) 230
								&& tmp.charAt(j + 1) > '0'
								&& tmp.charAt(j + 1) <= '9') {
							g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp
									.substring(j + 1, j + 2))));
							j = j + 2;
						} else if (tmp.charAt(j) == '@') {
							g.setColor(0x00ffffff);
							j = j + 1;
						}
					}
					if (tmp.charAt(j) == '/' && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						int id = Integer.parseInt(String.valueOf(tmp
								.charAt(j + 1)));
						g.drawImage(smallChatEmote[id],
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10
										+ 2
										+ 20
										+ realLen1
										+ smallChatoffx, offy + height - 4,
								Graphics.TOP | Graphics.HCENTER);

					} else {
						g.drawString(
								String.valueOf(tmp.charAt(j)),
								igMainCanvas.imgChatIcon
										.getWidth()
										+ 10 + 2 + 6 + realLen1 + smallChatoffx,
								offy + height, Graphics.TOP | Graphics.LEFT);
					}

					if (tmp.charAt(j) == '/' && '0' <= tmp.charAt(j + 1)
							&& tmp.charAt(j + 1) <= '9') {
						realLen1 += smallChatEmote[0].getWidth();
						j = j + 1;
					} else
						realLen1 += chatfont.charWidth(tmp.charAt(j));
				}
			}
			g.setColor(oldcolor);
			g.setFont(oldFont);
			g.setClip(oldcliprect[0], oldcliprect[1], oldcliprect[2],
					oldcliprect[3]);
		}
	}

	public void changeGameToFight() { 
		log.i("ChangeGameToFight", "=========================>>>>Start");
		// Record the current canvas before clearing, since its images are queued for release by
		// ClearPngThread.
		igMainCanvas.tempCanvas = igMainCanvas.iCanvas;
		igMainCanvas.gameMainMenu.igClear();
		ClearPngThread.getInstance().putClear(igMainCanvas.tempCanvas);
		System.gc();
		// Status -128 (friend list) is kept across the fight; any other status returns to the main
		// overlay.
		if (igMainCanvas.GAME_PLAY_status != -128)
			igMainCanvas.GAME_PLAY_status = 0;
		igMainCanvas.gameFight.igInit();
		igMainCanvas.isTempCanvas = true;
		if (igMainCanvas.iCanvas.equals(this)) {
			igGameStatus = 1009;
		} else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamepve)) {
			// Save the dungeon state before forcing 2 so it can be put back after the fight.
			igMainCanvas.gamepve.fuBenTempState = igMainCanvas.gamepve
					.getFuBenState();
			igMainCanvas.gamepve.setFuBenState((byte) 2);
		} else if (igMainCanvas.iCanvas.equals(igMainCanvas.gamePeirasmos)) {
			igMainCanvas.gamePeirasmos
					.setPeType((byte) 1);
		} else
			igMainCanvas.gameMenu.igGameStatus = 1009;
		log.i("ChangeGameToFight", "=========================>>>>End");
		
	}
	
}
