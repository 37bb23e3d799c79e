/*
 * Drives a slide-in panel that lists the entries of igMainGame.enemeyList and lets the player pick
 * one. initEnemy sizes the list and starts the slide-out. Each frame, igDisplays runs
 * drawGameRightCMD, which advances the kjStates state machine and then draws the list through
 * drawEnemyList. The panel slides out with a small bounce, stays shown, then slides back in, and
 * the list is offset by friend_x and by the scroll values held on igMainCanvas. The pointer
 * handlers use those same scroll fields and row geometry to hit-test rows, mark a row as selected,
 * and store its id and name in mgHasttable. igInit loads the images and must run before drawing;
 * igClear frees them.
 */
package Business;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class StrongEnemy extends ICanvas {
	MenuExitNotify notifyReceiver;
	public static final byte FRIEND_START = -1;
	public static final byte FRIEND_DEFAULT = -2;
	public static final byte FRIEND_END = -3;
	/**
	 * kjStates moves from KJ_OUT to KJ_SHOW, then KJ_IN, then KJ_DEFAULT; initEnemy sets KJ_OUT
	 * and a release on the tab sets KJ_IN.
	 */
	private byte kjStates = KJ_DEFAULT;
	public static final byte KJ_DEFAULT = 0;
	public static final byte KJ_OUT = 1;
	public static final byte KJ_SHOW = 2;
	public static final byte KJ_IN = 3;
	int KJ_x = 0;
	int KJ_speed = 20;
	public static final int SHOW_W = 230;
	public byte friend_jt_Num = 0;// 动画图片的序号
	/**
	 * friend_x is the panel's right edge; every drawn element and hit box is placed relative to
	 * it, so the list slides together with the panel.
	 */
	public static int friend_x = 0;
	public static int friend_ziX = 0;
	int friend_speed = 120;// 出栏速度
	public static boolean isFriendMove = false;
	public int friendPlayer_y = 0;
	byte friend_showMaxNum = 5;// 最多显示5个好友同时显示
	byte friend_showNum = 5;
	int friend_MaxNum = 20;// 最多好友个数
	/**
	 * Used as the divisor for the row (i / friend_pai_num) and the modulus for the column (i %
	 * friend_pai_num) in both drawing and hit-testing, so it must not be 0.
	 */
	byte friend_pai_num = 1;// 一排显示几个
	/**
	 * -1 while the panel is still sliding at full speed; drawGameRightCMD then steps it from 1 to
	 * 4 through the bounce frames.
	 */
	byte listNum = -1;
	byte friendListType = FRIEND_DEFAULT;// 列表类型
	byte friendType = FRIEND_START;// 现在进行到哪个步骤

	// 灰色位图的原序
	public static final byte FRIEND_MESSAGE = 0;
	public static final byte FRIEND_EMAIL = 1;
	public static final byte FRIEND_DELETE = 2;
	public static final byte FRIEND_YAOQING = 3;
	public static final byte FRIEND_FANGWEN = 4;
	public static final byte FRIEND_CHAKAN = 5;
	public static final byte FRIEND_TIAOZHAN = 6;

	boolean showfriend_ok = false;
	int friend_ziType = 0;// 0上浮// 1下降
	private boolean isFriendLeft = true;// 界面是否到位
	public boolean isFriendDown = false;// 上滑动定时方向
	/**
	 * Horizontal offset scrolled into names of four or more characters on selected rows;
	 * drawEnemyList moves it 3 pixels left per frame and wraps it from below -80 back to 80.
	 */
	int friendzi_offx = 50;
	int friendOffx = 20;
	private Image friend_jiantou;// 箭头
	private Image friend_tiao1;
	private Image friend_tiao2;
	private Image friend_green;
	private Image friend_zi;// 字
	private Image friend_lv;
	private Image friend_red;
	/**
	 * Six portraits indexed by Member.ogmType, so every listed entry must have an ogmType from 0
	 * to 5 when the list is drawn.
	 */
	Image[] pktouxiang;

	private MainCanvas igMainCanvas;
	private MainGame igMainGame;

	public StrongEnemy(MainCanvas c, MainGame g) {
		igMainCanvas = c;
		igMainGame = g;
	}

	public void initEnemy() {
		friend_MaxNum = igMainGame.enemeyList.size();
		// friend_showNum is the enemy count up to 5, otherwise friend_showMaxNum. When equal to
		// friend_MaxNum, the scroll limit on release is 0.
		if (friend_MaxNum <= 5) {
			friend_showNum = (byte) friend_MaxNum;
		} else {
			friend_showNum = friend_showMaxNum;
		}

		kjStates = KJ_OUT;
		friend_x = 0;
		friend_ziX = 0;
		isFriendLeft = false;
		listNum = -1;
		igMainCanvas.tempMoveY = 0;
		igMainCanvas.moveY = 0;
	}

	/**
	 * When ts_type is 2 and IsUseJingLI is set, it sends 3065 with the UID and bag index of the
	 * first equipped item whose equipKind, jiaju_type and EquipType are 1, 3 and 1; if no item
	 * matches, nothing is sent. Without IsUseJingLI it sends 5002, and in both cases ts_type is
	 * reset to -1. Any other ts_type stores pkType "2" in mgHasttable, the table the pointer
	 * handlers fill with playerID and playerName, then sends 3913 and frees this panel's images.
	 */
	public void confirm() {
		if (igMainCanvas.ts_type == 2) {
			if (MainCanvas.IsUseJingLI) {
				for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
					Goods euip = (Goods) igMainGame.ogMember.HeroEquiment
							.elementAt(i);
					if (euip.equipKind == 1 && euip.jiaju_type == 3
							&& euip.EquipType == 1) {
						igMainGame.mgHasttable.put("equipID", (""
								+ ((IEquip) igMainGame.ogMember.HeroEquiment
										.elementAt(i)).EquipUID));
						igMainGame.mgHasttable
								.put(
										"bagIndex",
										("" + ((IEquip) igMainGame.ogMember.HeroEquiment
												.elementAt(i)).EquipIndex));
						igMainGame.gameSendCmd(3065,
								false);
						break;
					}

				}
			} else {
				igMainGame.gameSendCmd(5002,
						false);
			}
			igMainCanvas.ts_type = -1;
		} else {
			igMainGame.mgHasttable.put("pkType", "2");
			igMainGame.gameSendCmd(3913, true);
			igMainCanvas.strongenemy.igClear();
		}

	}

	/**
	 * Draws the tab at the panel edge with an arrow above it, then repeats the strip image
	 * leftward to fill the panel. The strip count uses integer division: widths 40, 60 and 23 give
	 * (40 + 60 + 100 - 3) / 20 = 9 strips, each overlapping the previous one by 3 pixels.
	 */
	public void drawLeftMap(Graphics g) {
		g.drawImage(friend_tiao1, friend_x - 3, ScreenHeight / 2, Graphics.VCENTER | Graphics.RIGHT);
		g.drawImage(friend_zi, friend_x - 3, ScreenHeight / 2, Graphics.VCENTER);
		if(!isFriendLeft){
			g.drawImage(friend_jiantou, friend_zi.getWidth()/2+friend_x, ScreenHeight / 2-ScreenHeight*40/480, Graphics.BOTTOM | Graphics.HCENTER);
		}else{
			// 2: 镜像翻转箭头
			g.drawRegion(friend_jiantou, 0, 0, friend_jiantou.getWidth(), friend_jiantou.getHeight(), 2, friend_zi.getWidth()/2+friend_x, ScreenHeight / 2-ScreenHeight*40/480, Graphics.BOTTOM | Graphics.HCENTER);
		}
		int number = (friend_tiao1.getWidth() + friend_red.getWidth()+100 - 3)
				/ (friend_tiao2.getWidth() - 3);
		for (int i = 0; i < number; i++) {
			g.drawImage(friend_tiao2, friend_x - friend_tiao1.getWidth() - (friend_tiao2.getWidth() - 3) * i,ScreenHeight / 2, Graphics.VCENTER | Graphics.RIGHT);
		}
	}

	/**
	 * Each entry's y is tempMoveY + moveY + 100 + row * (red height + 10); with a 60-pixel image,
	 * row 2 sits at 240 plus the scroll offsets. Every x adds friendOffx when P.isMove is set, so
	 * the selected row shifts right by 20.
	 */
	void drawEnemyList() {
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		drawLeftMap(graphics);
		// 显示所有好友
		Member P;
		Image temp;
		int oldcolor=graphics.getColor();
		// Limits drawing to the list area, starting at 60/480 of the screen height and spanning
		// three quarters of it, which is the same area the pointer handlers accept.
		graphics.setClip( 0, ScreenHeight * 60 / 480, ScreenWidth, ScreenHeight * 3 / 4);
		int init=-20;
		for (int i = 0; i < igMainGame.enemeyList.size(); i++) {
			P = (Member) igMainGame.enemeyList.elementAt(i);
			// 绘画头象人物位图
			if (P.ogmType == 0 || P.ogmType == 1
					|| P.ogmType == 4) {
				temp = friend_green;
				graphics.drawImage(temp, friend_x - 10 - 115+init+(P.isMove?friendOffx:0),
						igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (temp.getHeight() + 10), Graphics.VCENTER | Graphics.HCENTER);
			} else {
				temp = friend_red;
				graphics.drawImage(temp, friend_x - 10 - 115+init+(P.isMove?friendOffx:0),
						igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (temp.getHeight() + 10), Graphics.VCENTER | Graphics.HCENTER);
			}
			
			graphics.drawImage(pktouxiang[P.ogmType], friend_x - 10 - 115-50+init+(P.isMove?friendOffx:0),
					igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (friend_red.getHeight() + 10), Graphics.VCENTER | Graphics.HCENTER);
			// A 90-pixel-wide clip around the name crops the scrolling name text; the full
			// list-area clip is restored right after so the level badge is not cut off.
			graphics.setClip( friend_x -115+pktouxiang[P.ogmType].getWidth()/2-50+init+(P.isMove?friendOffx:0), ScreenHeight * 60 / 480, 90, ScreenHeight * 3 / 4);
			// 绘画好友名字e
			graphics.drawString(P.ogmName, friend_x - 10 - 115 + 20+(P.isMove&&P.ogmName.length()>=4?friendzi_offx:0)+init+(P.isMove?friendOffx:0),
					igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (friend_red.getHeight() + 10)-2, Graphics.BOTTOM| Graphics.HCENTER);
			graphics.setClip( 0, ScreenHeight * 60 / 480, ScreenWidth, ScreenHeight * 3 / 4);
			// 绘画级别g
			graphics.drawImage(friend_lv, friend_x - 10 - 115-5+init+(P.isMove?friendOffx:0),
					igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (friend_red.getHeight() + 10) + 16,
					Graphics.VCENTER | Graphics.HCENTER);
			drawFont_friend(graphics, "" + P.ogmLevel, friend_x - 10 - 115 + 20+init+(P.isMove?friendOffx:0), igMainCanvas.tempMoveY + igMainCanvas.moveY + 100 + i / friend_pai_num * (friend_red.getHeight() + 10) + 2,
					0xFFF345, 0xFFF345);
		}
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(oldcolor);
		friendzi_offx-=3;
		if(friendzi_offx<-80){
			friendzi_offx=80;
		}
	}
	/**
	 * Draws outlined text: four copies offset by one pixel in colorID, then the text in
	 * colorString on top; a colorID of -1 skips the outline. The previous color is restored, but
	 * the font stays set to font.
	 */
	public void drawFont_friend(Graphics g, String str, int x, int y,
			int colorID, int colorString) {
		int oldColor = g.getColor();
		g.setFont(font);
		if (colorID != -1) {
			g.setColor(colorID);
			g.drawString(str, x - 1, y, Graphics.HCENTER | Graphics.TOP);
			g.drawString(str, x + 1, y, Graphics.HCENTER | Graphics.TOP);
			g.drawString(str, x, y - 1, Graphics.HCENTER | Graphics.TOP);
			g.drawString(str, x, y + 1, Graphics.HCENTER | Graphics.TOP);
		}
		g.setColor(colorString);
		g.drawString(str, x, y, Graphics.HCENTER | Graphics.TOP);
		g.setColor(oldColor);
	}

	/**
	 * Runs once per frame, and each call advances the panel by exactly one animation step, so the
	 * slide speed follows the frame rate.
	 */
	public void drawGameRightCMD() {
		int oldcolor = graphics.getColor();
		graphics.setColor(0x000000);
		graphics.setAlpha(125);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		switch (kjStates) {

		case KJ_DEFAULT:
			friend_x = 0;
			break;
		case KJ_OUT:
			// With friend_speed 120 and SHOW_W 230, the panel moves to 120, then to 240, which is
			// clamped to 230. The bounce frames then give 235, 227 and 232, and finally 230 when
			// KJ_SHOW starts.
			if (listNum == -1) {
				friend_x += friend_speed;
				isFriendMove = true;
				if (friend_x > SHOW_W) {
					friend_x = SHOW_W;
					listNum = 1;
				}
			} else {
				switch (listNum) {
				// 好友以一点弹动入场
				case 0:
					friend_x += 0;
					listNum = 1;
					break;
				case 1:
					friend_x += 5;
					listNum = 2;
					break;
				case 2:
					friend_x -= 8;
					listNum = 3;
					break;
				case 3:
					friend_x += 5;
					listNum = 4;
					break;
				case 4:
					friend_x -= 2;
					kjStates = KJ_SHOW;
					isFriendMove = false;
					friendListType = FRIEND_DEFAULT;
					isFriendLeft = true;
					break;

				}
			}
			break;

		case KJ_SHOW:
			friend_jt_Num = 1;
			switch (friendListType) {

			case FRIEND_DEFAULT:
				// While isFriendDown is set, friend_ziX slides 20 per frame down to -140, and the
				// list type then becomes FRIEND_START, which this switch leaves untouched.
				// FRIEND_END slides friend_ziX back to 0 and clears isFriendDown.
				if (isFriendDown) {
					friend_ziX -= 20;

					isFriendMove = true;
					if (friend_ziX < -140) {
						friend_ziX = -140;

						isFriendMove = false;
						friendListType = FRIEND_START;
					}
				}
				break;
			case FRIEND_END:

				friend_ziX += 20;

				if (friend_ziX > 0) {
					friend_ziX = 0;
					friendListType = FRIEND_DEFAULT;
					isFriendDown = false;
				}

				break;
			default:
				break;

			}
			break;

		case KJ_IN:
			// Retracts 120 per frame; at 0 it resets the state so initEnemy can reopen the panel,
			// then calls notifyMenuExit, so setMenuExitNotify must have been called before the
			// panel closes.
			friend_x -= friend_speed;
			friend_jt_Num = 1;
			if (friend_x <= 0) {
				friend_x = 0;
				friend_jt_Num = 0;
				kjStates = KJ_DEFAULT;
				isFriendLeft = false;
				listNum = -1;
				notifyReceiver.notifyMenuExit();
			}
			break;
		}
		drawEnemyList();
		graphics.setColor(oldcolor);
	}
	/**
	 * Frees every image and sets isInitPng so the next igInit reloads them; the pktouxiang null
	 * check makes a second call do nothing.
	 */
	public void igClear() {
		if(pktouxiang != null){
			isInitPng = true;
	    	friend_jiantou.destroyImage();
			friend_tiao1.destroyImage();
			friend_tiao2.destroyImage();
			friend_green.destroyImage();
			friend_zi.destroyImage();
			friend_lv.destroyImage();
			friend_red.destroyImage();
			for(int i=0;i<pktouxiang.length;i++){
				pktouxiang[i].destroyImage();
			}
			pktouxiang = null;
		}
		
	}
	public void igDisplays() {
		drawGameRightCMD();
	}
	private boolean isInitPng=true;
	/**
	 * Loads the images only while isInitPng is set, that is, on first use or after igClear.
	 */
	public void igInit() {
		if (isInitPng) {
			friend_jiantou = InitIMG.createImage("/enemy_jian.png");
			friend_tiao1 = InitIMG.createImage("/enemy_bian.png");
			friend_tiao2 = InitIMG.createImage("/enemy_tiao.png");
			friend_green = InitIMG.createImage("/enemy_man.png");
			friend_zi = InitIMG.createImage("/enemy_zi.png");
			friend_lv = InitIMG.createImage("/friend_lv.png");
			friend_red = InitIMG.createImage("/enemy_women.png");
			if(pktouxiang==null){
				pktouxiang = new Image[6];
				for(int i=0;i<pktouxiang.length;i++){
					pktouxiang[i] = InitIMG.createImage("/pktouxiang_"+i+".png");
				}
			}
			
			isInitPng = false;
		}
	}

	public void igKeyPress(int keyCode) {
	}
	public void igKeyReleased(int keyCode) {
	}


	/**
	 * The drag distance is measured from downMoveY and stays in moveY until release. Once it
	 * passes 5 pixels, the tip popup is suppressed (isTiShi 0) and isFriendMove marks a drag.
	 */
	public void igPointerDragged(int x, int y) {
		if (x > 0 && x < ScreenWidth && y > ScreenHeight * 60 / 480 && y < ScreenHeight * 60 / 480 + ScreenHeight * 3 / 4) {
			igMainCanvas.moveY = y - igMainCanvas.downMoveY;
			// 如果移动超过5px就不允许固定点话弹框
			if (Math.abs(igMainCanvas.moveY) > 5) {
				igMainCanvas.isTiShi = 0;
				isFriendMove = true;
			}
		}
	}

	/**
	 * A row is hit when x falls within the column span around friend_x - 115 and y lies within
	 * half an image height of the row centre used by drawEnemyList, scroll offsets included. A hit
	 * stores that entry's ogmUID and name in mgHasttable but does not change the selection.
	 */
	public void igPointerPressed(int x, int y) {
		if (x > 50 && x < ScreenWidth
				&& y > ScreenHeight * 60 / 480
				&& y < ScreenHeight * 60 / 480
						+ ScreenHeight * 3 / 4) {
			// 点击在好友列表点击状态位图
			for (int i = 0; i < igMainGame.enemeyList.size(); i++) {
				if (x > friend_x - 10 - friend_red.getWidth() / 2
						+ i
						% friend_pai_num
						* (friend_red.getWidth() + 15)-115
						&& x < friend_x + 10 + friend_tiao1.getWidth()
								+ friend_red.getWidth() / 2
								+ i % friend_pai_num
								* (friend_red.getWidth() + 15)-115) {
					if (y > igMainCanvas.tempMoveY
							+ igMainCanvas.moveY
							+ 100
							+ i
							/ friend_pai_num
							* (friend_red.getHeight() + 10)
							- (friend_red.getHeight() / 2)
							&& y < igMainCanvas.tempMoveY
									+ igMainCanvas.moveY
									+ 100
									+ i
									/ friend_pai_num
									* (friend_red
											.getHeight() + 10)
									+ (friend_red
											.getHeight() / 2)) {
						igMainGame.mgHasttable.put("playerID", (""
								+ igMainGame.enemeyList.elementAt(i).ogmUID));
						igMainGame.mgHasttable.put("playerName",
								("" + igMainGame.enemeyList.elementAt(i).ogmName));
					}
				}
			}
		}
	}

	/**
	 * A release on the tab starts the retract. A release on a row toggles its isMove; when the row
	 * becomes selected, isTiShi is set to 3 and gameInfo to a prompt followed by the name. Rows in
	 * the same column that were missed are deselected, so a one-column list keeps at most one
	 * selection.
	 */
	public void igPointerReleased(int x, int y) {
		if (x > friend_x && x < friend_x + friend_zi.getWidth()
				&& y > ScreenHeight / 2 - friend_zi.getHeight() / 2
				&& y < ScreenHeight / 2 + friend_zi.getHeight() / 2) {
			kjStates = KJ_IN;
		}
		if (x > 50 && x < ScreenWidth
				&& y > ScreenHeight * 60 / 480
				&& y < ScreenHeight * 60 / 480
						+ ScreenHeight * 3 / 4) {
			// 点击在好友列表好友点击
			for (int i = 0; i < igMainGame.enemeyList.size(); i++) {
					if (x > friend_x - 10 - friend_red.getWidth() / 2
							+ i
							% friend_pai_num
							* (friend_red.getWidth() + 15)-115
							&& x < friend_x + 10 + friend_tiao1.getWidth()
									+ friend_red.getWidth() / 2
									+ i % friend_pai_num
									* (friend_red.getWidth() + 15)-115) {
					if (y > igMainCanvas.tempMoveY
							+ igMainCanvas.moveY
							+ 100
							+ i
							/ friend_pai_num
							* (friend_red.getHeight() + 10)
							- (friend_red.getHeight() / 2)
							&& y < igMainCanvas.tempMoveY
									+ igMainCanvas.moveY
									+ 100
									+ i
									/ friend_pai_num
									* (friend_red
											.getHeight() + 10)
									+ (friend_red
											.getHeight() / 2)) {
						igMainGame.enemeyList.elementAt(i).isMove =
										!igMainGame.enemeyList.elementAt(i).isMove;
						if (igMainGame.enemeyList.elementAt(i)
								.isMove) {
							igMainCanvas.isTiShi = 3;
							MainGame.gameInfo = MIDlet
									.getStringInfo(R.string.STRID_10150)
									+ igMainGame.enemeyList
											.elementAt(i).ogmName;
						}
					} else {
						igMainGame.enemeyList.elementAt(i).isMove = false;
					}
				}
			}

		}
		isFriendMove = false;
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		igMainCanvas.tempMoveX += igMainCanvas.moveX;
		igMainCanvas.tempMoveY += igMainCanvas.moveY;
		// Commits the drag into tempMoveY and clamps it: past the top it returns to 0, and past
		// the bottom it goes to -(friend_MaxNum - friend_showNum + friend_pai_num - 1) /
		// friend_pai_num * (row height). With 8 entries, 5 shown, one per row and a 60-pixel
		// image, the limit is -3 * 70 = -210; with 5 or fewer entries it is 0.
		if (igMainCanvas.tempMoveY + igMainCanvas.moveY > 0) {
			igMainCanvas.tempMoveY = 0;
		}
		if (igMainCanvas.tempMoveY + igMainCanvas.moveY < -(friend_MaxNum - friend_showNum + (friend_pai_num - 1))
				/ friend_pai_num * (friend_red.getHeight() + 10)) {
			igMainCanvas.tempMoveY = -(friend_MaxNum - friend_showNum + (friend_pai_num - 1))
					/ friend_pai_num * (friend_red.getHeight() + 10);
		}
		igMainCanvas.moveX = 0;
		igMainCanvas.moveY = 0;
	}

	public void sendCmd() {
		
	}
	public void setMenuExitNotify(MenuExitNotify n) {
		this.notifyReceiver = n;
	}
	/**
	 * Reads nothing and returns false for every action; writeData likewise writes nothing.
	 */
	public boolean readData(int nAction, DataInputStream byteInputStream)
			throws IOException {
		return false;
	}

	public boolean writeData(int nAction,
			DataOutputStream byteOutputStream) throws IOException {
		return false;
	}
}
