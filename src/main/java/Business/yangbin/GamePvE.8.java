package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.IEquip;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import Sdk.animation.Animation;
import java.util.HashMap;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GamePvE extends ICanvas implements MenuExitNotify{
	private MainCanvas igMainCanvas;
	private MainGame igMainGame;
	
	public String[] QuestName_6103;
	private Image imgBackpic;
	private Image imgMapBg;
	private Image imgPveArrow;
	private int mapX=0;
	private int mapY=101;
	public byte[] QuestComplated_6103;
	public byte[] QuestPassState_6103;
	public int[] QuestID_6103 ;
	public int[] QuestLimitCount_6103 ;
	public int[] QuestLimitCurrent_6103 ;
	public String[] QuestMonsterAniFileName ;
	public int fubenQusetNum_6103;
	
	private int taskEnemyAniX=140;
	private int taskEnemyAniY=262+10;
	private int taskEnemyAniOffX=140;
	private byte controlFuben=0;
	private Image imgTaskArrow;
	private int taskItemMoveX=0;
	private Animation m_BossAni=null;
	public String fubenBossDescript_6103;
	private Image imgBossBgUp;
	private Image imgBossBgDown;
	public boolean fubenDataComplated=false;
	private int curQuestId = 0;
	private int QuestDescriptMoveY = 0;
	private int QuestAwardMoveY = 0;

	public Button tiaoZhanBn;
	public IEquip[][] QuestDropGoodsItem_6103 ;
	public IEquip[][] QuestGoodsItemInfo_6103 ;
	public int[] QuestTimeFrame;
	public int[] QuestCDTime;
	public int[] QuestLimitMoney;
	private HashMap<String, Animation> allTaskShowAni;
	public Image doTaskBtn;
	private Button[] taskItemBtn;
	public Button[] taskBtn;
	public int pveLimitQuestID;
	public int pveLimitIndex;
	private Button closeFuben;

	private Image imgControlIcon;
	private Image imgTownInfoBg;
	private Image imgTownInfoWord;
	private Image imgTaskNameBg;
	public boolean isShowPlot=false;

	public byte isFirstDoTask = -1;
	public byte PvEFightType = 10;
	public byte PvEFightType_1 = -1;
	public int PvERenWuID = 1001;
	public boolean pvediantitiaozhan = false;
	public byte isInPvE = -1;
	public boolean isReceive6101Ok = false;
	public byte pve_zhiliaochenggong = -1;
	public boolean pve_zhiliaook = false;
	public byte pveMengHuanZhuFuType = -1;
	public int second = 14;
	private Image pveScorllBarBG;
	private Image pveZuanshiNum;
	private int pveDSFrame = 0;
	private boolean pveDSDriction = false;

	private int currentTask = 0;
	private void drawFuBenContent(Graphics g) {
		g.drawImage(imgBackpic, 0, 0, Graphics.TOP|Graphics.LEFT);
		// A mirrored copy of the background fills the right half. The two rotated copies below
		// fill the area under the map.
		g.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_MIRROR, ScreenWidth/2, 0, Graphics.TOP|Graphics.LEFT);
		
		g
				.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, mapY
						+ imgMapBg.getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawRegion(imgBackpic, 0, 0, imgBackpic.getWidth(), imgBackpic.getHeight(), Sprite.TRANS_ROT180,
				ScreenWidth, mapY + imgMapBg.getHeight(), Graphics.TOP | Graphics.RIGHT);
		g.drawImage(imgMapBg, mapX, mapY, Graphics.TOP | Graphics.LEFT);
		if (controlFuben == 1) {
			igMainCanvas.drawBanTouBar(g, (ScreenWidth-570)/2, 112, 570, 267, 0xffffff, 0, 120, 0);
		} else {
		    igMainCanvas.drawBanTouBar(g, 63, 104, 570, 250, 0xffffff, 0, 120, 0);
			igMainCanvas.drawBanTouBar(g, 63, 354, 570, 56, 0xffffff, 0, 120, 0);
		}
		// Clips the task strip to the panel so items shifted by taskItemMoveX are cut at its
		// edges. The clip is reset to the full screen after the strip.
		g.setClip(65, 90, 564, 310);
		if (QuestName_6103 != null && QuestComplated_6103 != null && controlFuben == 0) {
			// Every array indexed by tEQ (QuestMonsterAniFileName, QuestPassState_6103,
			// QuestCDTime, QuestTimeFrame, taskBtn, QuestID_6103) must be at least as long as
			// taskItemBtn. A null button returns from the whole method, so nothing after it is
			// drawn that frame.
			for (int tEQ = 0; tEQ < taskItemBtn.length; tEQ++) {
				if (tEQ >= taskItemBtn.length || taskItemBtn[tEQ] == null) {
					return;
				}
				Animation ani = allTaskShowAni.get(QuestMonsterAniFileName[tEQ]);
				if (ani != null) {
					if (currentTask == tEQ) {// the selected task's animation bobs up and down
						// Starting from 0, the offset runs 0, -1, 0, 1, 2, 1, 0, -1 and so on, a
						// bob between -1 and 2 pixels. It only advances on frames where the
						// selected task's animation exists.
						if (pveDSDriction) {// 用 pveDSDriction来控制pveDSFrame顺序，从而控制上下跳动
							pveDSFrame++;
							if (pveDSFrame > 1) {
								pveDSDriction = false;
							}
						} else {
							pveDSFrame--;
							if (pveDSFrame < 0) {
								pveDSDriction = true;
							}
						}
						ani.show(g, taskEnemyAniX - 20 + (taskEnemyAniOffX * tEQ) + taskItemMoveX, taskEnemyAniY + pveDSFrame);
					} else {
						ani.show(g, taskEnemyAniX - 20 + (taskEnemyAniOffX * tEQ) + taskItemMoveX, taskEnemyAniY);
					}
				}
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY - 160, 3);
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY - 160, 3);
				if (QuestLimitCount_6103 != null && QuestLimitCurrent_6103 != null) {
					if (QuestPassState_6103[tEQ] == 0) {
						String s = "可完成次数: " + (QuestLimitCount_6103[tEQ] - QuestLimitCurrent_6103[tEQ]) + "/"
								+ QuestLimitCount_6103[tEQ];
						g.drawDepictRimFont(s, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY - 160, 0xffffff, 0, 16, 3);
					} else {
						// QuestCDTime holds the remaining cooldown in seconds. For example, 3725
						// splits into 1 h, 2 min and 5 s and is shown as "01:02:05". It drops by
						// one after every `second` frames counted in QuestTimeFrame.
						int time = QuestCDTime[tEQ];
						if (time > 0) {
							int t = time / 3600;
							int m = (time - t * 3600) / 60;
							int s = time - t * 3600 - m * 60;
							QuestTimeFrame[tEQ]++;
							if (QuestTimeFrame[tEQ] >= second) {
								QuestTimeFrame[tEQ] = 0;
								QuestCDTime[tEQ]--;
							}
							String min = "" + m;
							if (m < 10)
								min = "0" + m;
							String sec = "" + s;
							if (s < 10)
								sec = "0" + s;
							String Ti = "" + t;
							if (t < 10)
								Ti = "0" + t;
							String s1 = Ti + ":" + min + ':' + sec;
							g.drawDepictRimFont(s1, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY - 160, 0x000000, 0xffffff, 20, 3);
						} else {// 倒计时结束，刷新
							// Once the countdown reaches 0, the pass state returns to 0 so the
							// count text is drawn instead of a timer, and the button gets the
							// doTaskBtn face again.
							QuestPassState_6103[tEQ] = 0;
							QuestLimitCurrent_6103[tEQ] = QuestLimitCount_6103[tEQ];
							taskBtn[tEQ].setBackPlaneData(doTaskBtn, 1, 1);
						}
					}
				}
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 14, 3);
				g.drawImage(imgTaskNameBg, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 14, 3);
				if (QuestName_6103 != null && tEQ < QuestName_6103.length && QuestName_6103[tEQ] != null) {
					String s = QuestName_6103[tEQ];
					g.drawDepictRimFont(s, taskItemMoveX + (taskEnemyAniX + taskEnemyAniOffX * tEQ), taskEnemyAniY + 14, 0xffffff, 0x292c59, 16, 3);
				}
				int bnOffY = -12;
				if(taskBtn!= null && taskBtn[tEQ] != null && taskBtn[tEQ].getVisible() && QuestComplated_6103 != null){
					// QuestComplated_6103 selects the button action: 0 sends 6126, 1 with pass
					// state 0 sends 3601, and 2 sends 6106 with the quest id under "renwuid". Both
					// fight starts reset the same PvE flags before sending.
					switch(QuestComplated_6103[tEQ]){
					case 0: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(taskBtn[tEQ].isClickEffectEnd()){
							taskBtn[tEQ].clickFinish();
							pvediantitiaozhan = true;
							PvEFightType = 11;
							PvEFightType_1 = PvEFightType;
							isReceive6101Ok = false;
							pve_zhiliaochenggong = -1;
							pve_zhiliaook = false;
							curQuestId = tEQ;
							PvERenWuID = QuestID_6103[curQuestId];
							isInPvE = 0;
							igMainCanvas.gameFight.fristEnterFightFlag = 1;
							isFirstDoTask = 0;
							igMainGame.gameSendCmd(6126, true);
							// The guide only moves on when its id is exactly 10. In that case it
							// sends 5226 and goes to 11, so the step fires once.
							if(igMainCanvas.m_NewGuildID>0&&igMainCanvas.m_NewGuildID<11){
								if(igMainCanvas.m_NewGuildID==10){
									igMainCanvas.m_NewGuildStep = 0;
									igMainGame.gameSendCmd(5226, true);
									igMainCanvas.m_NewGuildID++;
								}
							}
						}
						break;
					case 1: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(QuestPassState_6103!= null && tEQ < QuestPassState_6103.length){
							if(QuestPassState_6103[tEQ] == 0){
								if(taskBtn[tEQ].isClickEffectEnd()){
									taskBtn[tEQ].clickFinish();
									pvediantitiaozhan = true;
									PvEFightType = 11;
									PvEFightType_1 = PvEFightType;
									isReceive6101Ok = false;
									pve_zhiliaochenggong = -1;
									pve_zhiliaook = false;
									curQuestId = tEQ;
									PvERenWuID = QuestID_6103[curQuestId];
									isInPvE = 0;
									igMainCanvas.gameFight.fristEnterFightFlag = 1;
									isFirstDoTask = 0;
									igMainGame.gameSendCmd(3601, true);
									if(igMainCanvas.m_NewGuildID>0&&igMainCanvas.m_NewGuildID<11){
										if(igMainCanvas.m_NewGuildID==10){
											igMainCanvas.m_NewGuildStep = 0;
											igMainGame.gameSendCmd(5226, true);
											igMainCanvas.m_NewGuildID++;
										}
									}
								}
								break;
							}else{
								// Cooldown still running: the button shows the price, and a click
								// stores pveLimitQuestID and pveLimitIndex for the confirmation
								// prompt opened through ts_type 25 and isTiShi 3.
								igMainCanvas.drawShuZiAllClip(g,pveZuanshiNum,""+QuestLimitMoney[tEQ],taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX + 12,taskEnemyAniY + 65 + bnOffY - 7, 2 );
								if(taskBtn[tEQ].isClickEffectEnd()){
									taskBtn[tEQ].clickFinish();
									igMainCanvas.ts_type = 25;
									pveLimitQuestID = QuestID_6103[tEQ];
									pveLimitIndex = tEQ;
									igMainCanvas.isTiShi = 3;
									MainGame.gameInfo = "您确定要花费"+QuestLimitMoney[tEQ]+"元宝来结束该任务的冷却时间吗 ! ";
								}
							}
						}
						break;
					case 2: 
						taskBtn[tEQ].draw(g, taskEnemyAniX + taskEnemyAniOffX * tEQ + taskItemMoveX, taskEnemyAniY + 65 + bnOffY);
						if(taskBtn[tEQ].isClickEffectEnd()){
							taskBtn[tEQ].clickFinish();
							curQuestId = tEQ;
							igMainCanvas.theGame.mgHasttable.put("renwuid", ""+QuestID_6103[curQuestId]);
							igMainCanvas.theGame.gameSendCmd(6106, true);
							fubenDataComplated = false;
						}
						break;
					default:break;
					}
				}
			}
			if (controlFuben == 0) {
				// Draws one arrow between each pair of neighbouring items, so n items get n-1
				// arrows.
				for (int j = 0; j < taskItemBtn.length; j++) {
					if (j < taskItemBtn.length - 1) {
						g.drawImage(imgTaskArrow, taskEnemyAniX + 75 + (taskEnemyAniOffX * j) + taskItemMoveX,
								taskEnemyAniY - 76, 3);
					}
				}
			}
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			// The reward panel follows currentTask, not the button that was clicked. Every array
			// and index is checked because the reward data can be shorter than the quest list.
			if (QuestGoodsItemInfo_6103!=null && QuestDropGoodsItem_6103!=null && currentTask>=0&&currentTask < QuestGoodsItemInfo_6103.length && currentTask < QuestDropGoodsItem_6103.length && 
					QuestGoodsItemInfo_6103[currentTask] != null && QuestDropGoodsItem_6103[currentTask] != null) {
				drawQuestReward(g, 63, 354, QuestGoodsItemInfo_6103[currentTask], QuestDropGoodsItem_6103[currentTask]);
			}
		}
		// Four items fit in the strip, so the arrows and scroll bar appear only from the fifth
		// quest on. The bar steps by taskEnemyAniOffX per item.
		if (fubenQusetNum_6103 > 4&&controlFuben==0) {
			int tmp1 = fubenQusetNum_6103 - 4;
			int scrollOffset = 0;
			if (tmp1 > 0) {
				scrollOffset = tmp1 * taskEnemyAniOffX;
			}
			g.drawImage(imgPveArrow, 205 - imgPveArrow.getWidth() + 10, ScreenHeight - 65+pveScorllBarBG.getHeight()/2,
					3);
			g.drawRegion(imgPveArrow, 0, 0, imgPveArrow.getWidth(), imgPveArrow.getHeight(), Sprite.TRANS_MIRROR,
					205 + pveScorllBarBG.getWidth() + imgPveArrow.getWidth() - 10, ScreenHeight - 65+pveScorllBarBG.getHeight()/2, 3);
			igMainCanvas.drawImageScrollBar(g, 205, ScreenHeight - 65, 
					taskItemMoveX, fubenQusetNum_6103, 4, 1, taskEnemyAniOffX, 1, pveScorllBarBG);
		}
		g.drawImage(imgBossBgUp, controlFuben == 0 ? 706 : ScreenWidth / 2, 102, 3);
		if (m_BossAni != null) {
			m_BossAni.show(g, controlFuben == 0 ? (695) : (ScreenWidth / 2), 282);
		}
		g.drawImage(imgTaskNameBg, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 180, 3);
		g.drawImage(imgTaskNameBg, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 180, 3);
		g.drawDepictRimFont(fubenBossDescript_6103, 706, ScreenHeight - 180, 0xffffff, 0x292c59, 16, 3);
		g.drawImage(imgBossBgDown, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 102, 3);
		tiaoZhanBn.draw(g, controlFuben == 0 ? 706 : ScreenWidth / 2, ScreenHeight - 134);		
		if (controlFuben == 1) {
			g.drawImage(imgTownInfoBg, ScreenWidth - 224, 222, 3);
			g.drawImage(imgControlIcon, ScreenWidth - 254, 152, 3);
			igMainCanvas.drawBanTouBar(g, ScreenWidth - 317, 252, 186, 114, 0xffffff, 0, 80, 0);
			g.drawImage(imgTownInfoWord, ScreenWidth - 224, ScreenHeight - 116, 3);
		}
		igMainCanvas.drawRoleInfoPanel(g);
		if(igMainCanvas.GAME_PLAY_status != 60) igMainCanvas.gamePlaying.DrawSmallChats(graphics);
		closeFuben.draw(graphics, eCloseBnx-20, eCloseBny);
		igMainCanvas.gamePlaying.drawALLMENUS();
		if(isShowPlot){
			drawThePlot(g);
		}
		
		// Closing sends 6102 and clears fubenDataComplated, the scroll offsets and the blessing
		// type, so the screen opens fresh next time.
		if (closeFuben.isClickEffectEnd()) {
			closeFuben.clickFinish();
			fubenDataComplated = false;
			igMainGame.gameSendCmd(6102, true);
			QuestAwardMoveY = 0;
			QuestDescriptMoveY = 0;
			pveMengHuanZhuFuType = -1;
			taskItemMoveX = 0;
		}
	}
	Animation playerAni;
	Animation otherAni;
	public int step = 0;
	Image taskThePlotBack;
	int timeIndex = 0;
	int plotbx = 80;
	int plotby = 240;
	int plotbw = 648;
	int plotbh = 158;

	int ltx = 183;
	int lty = 260;
	int rtx = 637;
	int rty = 260;
	public String[] taskThePlotName;
	public String[] taskThePlotInfomation;
	public byte[] taskThePlotLocation;
	public byte[] taskThePlotType;
	public int[] taskThePlotId;
	
	public void drawThePlot(Graphics graphics) {
		igMainCanvas. drawTransparentBJ(graphics, 125);
		
		if (step >= taskThePlotId.length) {
			// Ending the plot: once step runs past the last entry, both animations are cleared,
			// the plot closes, step and timeIndex are reset for the next plot, and 3601 is sent.
			// step indexes the parallel arrays taskThePlotName, taskThePlotInfomation,
			// taskThePlotLocation and taskThePlotType, so each must be at least as long as
			// taskThePlotId.
			otherAni.clearAnimation();
			playerAni.clearAnimation();
			isShowPlot = false;
			step = 0;
			timeIndex = 0;
			igMainGame.gameSendCmd(3601, true);
		} else {
			// the other party is drawn first on the opposite side and dimmed, then the current speaker
			if (taskThePlotLocation[step] == 0) {
				// The partner on the opposite side takes its type from the next entry, or from the
				// previous entry on the last line. A plot with a single entry shows no partner.
				if(step<taskThePlotType.length-1){
					if(taskThePlotType[step+1] == 1 ){
						otherAni. show(graphics, rtx, rty);
					}else{
						playerAni. show(graphics, rtx, rty);
					}
				}else if(step ==taskThePlotType.length-1 && step > 0){
					if(taskThePlotType[step-1] == 1 ){
						otherAni. show(graphics, rtx, rty);
					}else{
						playerAni. show(graphics, rtx, rty);
					}
				}
				// Dims everything drawn so far, including the partner, so only the current speaker
				// drawn after it stays bright.
				igMainCanvas. drawTransparentBJ(graphics,100);
				if (taskThePlotType[step] == 1) {
					otherAni. show(graphics, ltx, lty);
				} else {
					playerAni. show(graphics, ltx, lty);
				}
			} else {
				if(step<taskThePlotType.length-1){
					if(taskThePlotType[step+1] == 1 ){
						otherAni. show(graphics, ltx, lty);
					}else{
						playerAni. show(graphics, ltx, lty);
					}
				}else if(step ==taskThePlotType.length-1 && step > 0){
					if(taskThePlotType[step-1] == 1 ){
						otherAni. show(graphics, ltx, lty);
					}else{
						playerAni. show(graphics, ltx, lty);
					}
				}
				igMainCanvas.drawTransparentBJ(graphics, 100);
				if (taskThePlotType[step] == 1) {
					otherAni. show(graphics, rtx, rty);
				} else {
					playerAni. show(graphics, rtx, rty);
				}
			}
			graphics.drawImage(taskThePlotBack, plotbx, plotby, Graphics.TOP | Graphics.LEFT);
			igMainCanvas. newCutString.drawRowText(graphics, 
					taskThePlotName[step] + " : " + taskThePlotInfomation[step], 
							20,
							plotbx + 20, plotby + 20, plotbw - 40, plotbh,
							Graphics.TOP | Graphics.LEFT, 0xffffff, 0x000000);
			graphics.drawDepictRimFont("点击继续", ScreenWidth, ScreenHeight, 0x000000, 0xffffff,
					20, Graphics.BOTTOM | Graphics.RIGHT);
		
		}
	}
}
