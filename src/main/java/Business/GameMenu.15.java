package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/**
 * Reward panel with a daily tab (m_CurType 0) and an online tab (m_CurType 1); per-type data is
 * indexed as [m_CurType][slot].
 */
public class GameMenu extends ICanvas implements AfterTextInterface
{
	
	private Image lingjiangBG, lingjiangTabDown, lingjiangTabUp, lingjiangHengtiao,
	lingjiangMeiriDown, lingjiangMeiriUp,
	lingjiangZaixianDown, lingjiangZaixianUp,
	lingjiangMeiriNum, lingjiangTian,lingjiangMeiriTishiZi,
	lingjiangGoodsKuangSmall, lingjiangGoodsKuangBig,
	lingjiangMeiriLijiangZi,lingjiangMeiriMeinv,
	lingjiangZaixianNum, 
	lingjiangDiandian,lingjiangZaixianTishiZi,
	lingjiangZaixianMeinv,lingjiangFenzhongZi,	
	lingjiangYilingqu,lingjiangZaixianlingjiang,
	lingjiangLingquDown,lingjiangLingquUp,
	lingjiangClock1,lingjiangClock2;
	
	private int ljbgx,ljbgy,ljbgw,ljhtx,ljhty,ljhtw;//整个lingjiang主页面
	private int tbx,tby,tbs;//tab按钮
	private int meirilingjiangzix,meirilingjiangziy;//每日lingjiang字
	
	private int nrkx,nrky,nrkw,nrkh;//每日内容框
	private int mnrkx,mnrky,mnrkw,mnrkh;//在线内容框
	private int meirinumx,meirinumy,meirinums;//每日奖励次数
	private int meirigoodkx,meirigoodky,meirigoodkw,meirigoodkh,meirigoodks;//每日奖励物品框
	private int meirilingqubnx,meirilingqubny,meirilingqubns;//每日领取按钮			
	
	private int ddx,ddy,dds;//点点
	private int zaixiangoodkx,zaixiangoodky,zaixiangoodks;//在线奖励物品框
	private int zaixianbnx,zaixianbny,zaixianbns;// 在线领取按钮
	
	private Button lingjiangClose,
	                lixianLingquX3,lixianLingquX2,lixianLingquX1;
	private Button[] lingjiangBns;
	
	public boolean m_ShowOffLineAward;
	public int[] m_AwardCountPreType;
	public String[][] m_AwardIcon;
	public String[][] m_AwardName;
	public String[][] m_AwardDscript;
	public int[][] m_AwardCount;
	public  byte[][] m_IsLiangJiang;
	public int[][] m_AwardID;
	public boolean m_ShowLingJiang;
	public int m_SelectAwardID;
	public int m_CurType;//0--日lingjiang，1--在线lingjiang
	
	//是否显示物品详细信息标志
	boolean m_ShowItemInfo;
	
	/**
	 * Draws the panel and also acts on buttons whose click effect has just ended, so clicks take
	 * effect only while this is called each frame.
	 */
	public void drawLingJiang(){
		
		if(Notices.isGongGao){
			return;
		}
		
		if(!m_ShowLingJiang){
			return;
		}
		
		igMainCanvas.drawTransparentBJ(graphics);
		// 保存当前颜色和字体
		int oldcolor = graphics.getColor();
		Font oldfont = graphics.getFont();
		
		// Updates the slide offset once per frame before anything is drawn, so every element below
		// subtracts the same getMenu_x value and the panel moves as one piece.
		igMainCanvas.changeMenu_x();

		// Anchor 20 is TOP|LEFT and anchor 3 is HCENTER|VCENTER, so positions drawn with 3 are
		// centres rather than corners.
		graphics.drawImage(lingjiangBG, ljbgx, ljbgy - igMainCanvas.getMenu_x(),
				20);
		lingjiangClose.draw(graphics, ljbgx+ljbgw-10,
				ljbgy+10 - igMainCanvas.getMenu_x());
		
		
		switch (m_CurType) {
		case 0://当前是在日lingjiang
			//画TAB按钮
			graphics.drawImage(
					lingjiangTabUp, tbx,
					tby - igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(
					lingjiangMeiriUp, tbx-6,
					tby - igMainCanvas.getMenu_x(), 3);
			
			graphics.drawImage(lingjiangTabDown, tbx-9, tby+tbs
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangZaixianDown, tbx-3, tby+tbs
					- igMainCanvas.getMenu_x(), 3);

			//画每日lingjiang字
			graphics.drawImage(lingjiangMeiriLijiangZi, meirilingjiangzix, meirilingjiangziy
					- igMainCanvas.getMenu_x(), 20);
			//日lingjiang美女
			graphics.drawImage(lingjiangMeiriMeinv, ljbgx + 288,
					ljbgy - 39 - igMainCanvas.getMenu_x(), 20);
			//画每日lingjiang内容
			graphics.fillRoundRect(nrkx, nrky
					- igMainCanvas.getMenu_x(), nrkw,
					nrkh, 26, 26, 0x4C2013);
			// Inner panel is inset 8 px on each side and 30 px from the top, for example 400 wide
			// becomes 384.
			graphics.fillRoundRect(nrkx+8, nrky+30
					- igMainCanvas.getMenu_x(), nrkw-16,
					nrkh-43, 26, 26, 0xAE8157);
			//画提示文字
			graphics.drawImage(lingjiangMeiriTishiZi, ljbgx+149, ljbgy+101
					- igMainCanvas.getMenu_x(), 20);			
			//画横条
			graphics.fillRoundRect(ljhtx, ljhty-3
					- igMainCanvas.getMenu_x(), ljhtw, lingjiangHengtiao.getHeight()+6, 0, 0, 0xAE8157);
			graphics.drawImage(lingjiangHengtiao, ljhtx, ljhty
					- igMainCanvas.getMenu_x(), 20);
			// Every per-type array must hold at least m_AwardCountPreType[m_CurType] entries for
			// this type, since the slot index is used on all of them.
			for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
				// The label is the zero-based slot index, and the digit strip is cut into five
				// equal frames, so a 100 px strip gives 20 px digits.
				igMainCanvas.drawShuZi_suo(graphics, lingjiangMeiriNum,
						"" + i, meirinumx + (meirinums + 2) * i, meirinumy
								- igMainCanvas.getMenu_x(), lingjiangMeiriNum
								.getWidth() / 5,
						lingjiangMeiriNum.getHeight(), 0);
				//画天
				graphics.drawImage(lingjiangTian, meirinumx + (meirinums + 2) * i + 22,
						meirinumy+13 - igMainCanvas.getMenu_x(), 20);

				//画物品框
				graphics.drawImage(
						lingjiangGoodsKuangBig,
						meirigoodkx + meirigoodks * i-15,
						meirigoodky-15
								- igMainCanvas.getMenu_x(), 20);
				graphics.drawImage(
						lingjiangGoodsKuangSmall,
						meirigoodkx + meirigoodks * i,
						meirigoodky
								- igMainCanvas.getMenu_x(), 20);
				igMainCanvas.drawGoodsIcon(graphics, m_AwardIcon[m_CurType][i], 
						meirigoodkx + meirigoodks * i+27,
						meirigoodky+26 - igMainCanvas.getMenu_x(), 3);//画物品图像
				
				graphics.setColor(0x5A2225);
				graphics.setFontSize(18);
				graphics.drawString(
						m_AwardName[m_CurType][i]+"*"+m_AwardCount[m_CurType][i],
						meirigoodkx + meirigoodks * i + 25, meirigoodky+82
								- igMainCanvas.getMenu_x(), 3);
				
				if(lingjiangBns != null){
					lingjiangBns[i].draw(graphics, meirilingqubnx
							+ (meirilingqubns * i), meirilingqubny
							- igMainCanvas.getMenu_x());
				}
				
				}
			break;
		case 1://当前是在在线lingjiang
			//画TAB按钮
			graphics.drawImage(
					 lingjiangTabDown, tbx-9,
					tby - igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(
					lingjiangMeiriDown, tbx-3,
					tby - igMainCanvas.getMenu_x(), 3);
			
			graphics.drawImage(lingjiangTabUp, tbx, tby+tbs
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangZaixianUp, tbx-6, tby+tbs
					- igMainCanvas.getMenu_x(), 3);

			
			//在线lingjiang美女
			graphics.drawImage(lingjiangZaixianMeinv, ljbgx + 23,
				ljbgy - 41 - igMainCanvas.getMenu_x(), 20);
			//画在线LINGJIANG字
			graphics.drawImage(lingjiangZaixianlingjiang, ljbgx + 266,
					ljbgy + 32 - igMainCanvas.getMenu_x(), 20);
			//画在线lingjiang内容
			graphics.fillRoundRect(mnrkx, mnrky
					- igMainCanvas.getMenu_x(), mnrkw,
					mnrkh, 26, 26, 0x4C2013);
			graphics.fillRoundRect(mnrkx+8, mnrky+35
					- igMainCanvas.getMenu_x(), mnrkw-16,
					mnrkh-43, 26, 26, 0xAE8157);
			//画提示文字
			graphics.drawImage(lingjiangZaixianTishiZi, mnrkx+153, mnrky+11
     				- igMainCanvas.getMenu_x(), 20);	
			//画横条
			graphics.fillRoundRect(mnrkx, mnrky+98
					- igMainCanvas.getMenu_x(), mnrkw,
					44, 0, 0, 0xAE8157);
			//画时钟
			graphics.drawImage(lingjiangClock1, mnrkx+4, mnrky+120
					- igMainCanvas.getMenu_x(), 3);
			graphics.drawImage(lingjiangClock2, mnrkx+mnrkw-4, mnrky+120
					- igMainCanvas.getMenu_x(), 3);
			//画点点
			for (int i = 0; i < 3; i++) {				
				graphics.drawImage(lingjiangDiandian, ddx+dds*i, ddy
						- igMainCanvas.getMenu_x(), 20);			
			}
			for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
				// This digit strip is cut into four frames instead of five.
				igMainCanvas.drawShuZi_suo(graphics, lingjiangZaixianNum,
						"" + i, zaixiangoodkx + zaixiangoodks * i-8, zaixiangoodky-43
								- igMainCanvas.getMenu_x(), lingjiangZaixianNum
								.getWidth() / 4,
						lingjiangZaixianNum.getHeight(), 0);
				//画分钟字
				graphics.drawImage(
						lingjiangFenzhongZi, zaixiangoodkx + zaixiangoodks * i + 28,
						zaixiangoodky-34
								- igMainCanvas.getMenu_x(), 20);
				//画物品框
				graphics.drawImage(
						lingjiangGoodsKuangBig,
						zaixiangoodkx + zaixiangoodks * i-15,
						zaixiangoodky-15
								- igMainCanvas.getMenu_x(), 20);
				graphics.drawImage(
						lingjiangGoodsKuangSmall,
						zaixiangoodkx + zaixiangoodks * i,
						zaixiangoodky
								- igMainCanvas.getMenu_x(), 20);
				if(m_AwardIcon!=null&&m_AwardIcon[m_CurType]!=null&&m_CurType<m_AwardIcon.length&&
						m_AwardIcon[m_CurType]!=null&&i<m_AwardIcon[m_CurType].length){
				igMainCanvas.drawGoodsIcon(graphics, m_AwardIcon[m_CurType][i], 
						zaixiangoodkx + zaixiangoodks * i+27,
						zaixiangoodky+26 - igMainCanvas.getMenu_x(), 3);//画物品图像					
			}
				graphics.setColor(0x5A2225);
				graphics.setFontSize(18);
				if(m_AwardName!=null&&m_AwardCount!=null&&
						m_AwardName[m_CurType]!=null&&
						m_AwardCount[m_CurType]!=null
						&&i<m_AwardName[m_CurType].length&&i<m_AwardCount[m_CurType].length){
				graphics.drawString(
						m_AwardName[m_CurType][i]+"*"+m_AwardCount[m_CurType][i],
						zaixiangoodkx + zaixiangoodks * i + 26, zaixiangoodky+82
								- igMainCanvas.getMenu_x(), 3);
				}
				if(lingjiangBns != null && i < lingjiangBns.length){
					lingjiangBns[i].draw(graphics, zaixianbnx
							+ (zaixianbns * i), zaixianbny
							- igMainCanvas.getMenu_x());
				}
				
				}
			break;
		default:
			break;
		}
		// 重设颜色和字体
		graphics.setColor(oldcolor);
		graphics.setFont(oldfont);
	
		// Restoring colour and font happens first, so a command sent here cannot leave drawing
		// state changed. Only the first finished button that holds state 1 sends 7004, and the
		// break keeps it to one request per frame.
		for(int i=0;i<lingjiangBns.length;i++){
			if(i < m_AwardCountPreType[m_CurType]){
				if(lingjiangBns[i].isClickEffectEnd()){
					lingjiangBns[i].clickFinish();
					if (m_IsLiangJiang[m_CurType][i]==1){	
						m_SelectAwardID=m_AwardID[m_CurType][i];		
						igMainGame.gameSendCmd(7004, true);
						break;
					}			
				}
			}
		}
		
		// Closing resets the tab to daily, so the panel always reopens there. A pending notice is
		// shown instead of the new-player flag and lottery request, and those run only when no
		// notice is pending.
		if(lingjiangClose.isClickEffectEnd()){
			lingjiangClose.clickFinish();
			clearLingJiangRes();
			m_CurType = 0;
			m_ShowLingJiang = false;
			igMainCanvas.GAME_PLAY_status=0;
			if(Notices.isTempGongGao){
				Notices.isTempGongGao = false;
				Notices.isGongGao = true;
				igMainCanvas.iCanvas.pushDialog(igMainCanvas.gameNotice);
			}else{
				if(igMainCanvas.eTempIsNewPlayer){
					igMainCanvas.eTempIsNewPlayer=false;
					igMainCanvas.eIsNewPlayer=true;
				}
				if(igMainCanvas.gameMenu.lotteryCiShu>0){
					igMainGame.gameSendCmd(7311, true);
				}
			}
		}
		
		//画物品详细信息对话框
		if(m_ShowItemInfo){	
			igMainCanvas.dialogView.drawItemInfo(graphics, ScreenWidth/2, ScreenHeight/8, 
					-1, 420, 1);
			
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
				igMainCanvas.dialogCloseBn.clickFinish();
				m_ShowItemInfo = false;
			}
		}
		
		}
	
	/**
	 * Buttons are shared by both tabs, so their images must be reset after every tab switch. State
	 * 0 uses the down image, 1 the up image, and any other value the claimed image. Only state 1
	 * sends a claim from drawLingJiang.
	 */
	public void changeLingJiangButtonState(){
		for (int i=0;i<m_AwardCountPreType[m_CurType];i++){
			if(m_IsLiangJiang[m_CurType][i]==0){
				lingjiangBns[i].setBackPlaneData(lingjiangLingquDown, 1,
						1);
			}else if (m_IsLiangJiang[m_CurType][i]==1){
				lingjiangBns[i].setBackPlaneData(lingjiangLingquUp, 1,
						1);
			}else{
				lingjiangBns[i].setBackPlaneData(lingjiangYilingqu, 1,
						1);
			}
		}
	}
	
	public void keyInLiXianJingYan(int x, int y)
	{
		if(Notices.isGongGao){
			return;
		}
		if(!m_ShowOffLineAward){
			return;
		}
		
		// The else-if chain gives a touch to at most one button, tested in this order.
		if(lingjiangClose.isClickButton(x, y, (byte)1)){
		
		}
		else if(lixianLingquX1.isClickButton(x, y, (byte)0)){
			
		}else if(lixianLingquX2.isClickButton(x, y, (byte)0)){
			
		}else if(lixianLingquX3.isClickButton(x, y, (byte)0)){
			
		}
	}
	/**笔触事件存入LingJiang*/
	public void keyInLingJiang(int x,int y){
		if(Notices.isGongGao){
			return ;
		}
		// Touches are ignored while the panel is sliding.
		if(!m_ShowLingJiang || igMainCanvas.getMenuEffectState()){
			return;
		}
		// While item details are open, only the dialog close button receives touches.
		if(!m_ShowItemInfo){						
		    switch(m_CurType){
		    case 0:
		    	// Tests the inactive tab only: a box of ±35 px in x and ±69 px in y around its
		    	// centre, which is tbs lower for the online tab.
		    	if(x>tbx-35&&x<tbx+35&&y>tby+tbs-69&&y<tby+tbs+69){
		    		m_CurType = 1;
		    		changeLingJiangButtonState();
					AudioPlayer.getInstance().playAllClickSound((byte) 2);
		    	}
		    	break;
		    case 1:
		    	if(x>tbx-35&&x<tbx+35&&y>tby-69&&y<tby+69){
		    		m_CurType = 0;
		    		changeLingJiangButtonState();
					AudioPlayer.getInstance().playAllClickSound((byte) 2);
		    	}
		    	break;
		    default:
		    	break;
		    }
		    // Only presses are recorded here; the claim itself runs in drawLingJiang when the
		    // click effect ends.
		    for(int q=0;q<lingjiangBns.length;q++){
		    	if(q < m_AwardCountPreType[m_CurType]){
		    		lingjiangBns[q].isClickButton(x, y, (byte)0);
		    	}
		    }
		    lingjiangClose.isClickButton(x, y, (byte)1);
		    
			switch (m_CurType) {
			case 0://当前是在日lingjiang
				
				for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
					if (x > meirigoodkx + meirigoodks * i
							&& x < meirigoodkx + meirigoodkw + meirigoodks * i
							&&  y > meirigoodky && y < meirigoodky + meirigoodkh){
						igMainCanvas.isGoods_OK=1;
						igMainCanvas.isGoodsImg_OK = m_AwardIcon[m_CurType][i];
						igMainCanvas.dialogView.str = m_AwardDscript[m_CurType][i];
						igMainCanvas.dialogView.name = m_AwardName[m_CurType][i];
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
						m_ShowItemInfo = true;
						return;
					}
				}
				break;
			case 1://当前是在在线lingjiang
				for (int i = 0; i < m_AwardCountPreType[m_CurType]; i++) {
					// The hit box reuses the daily box width and height.
					if (x > zaixiangoodkx + zaixiangoodks * i
							&& x < zaixiangoodkx + meirigoodkw + zaixiangoodks * i
						&&  y > zaixiangoodky && y < zaixiangoodky + meirigoodkh){
						igMainCanvas.isGoods_OK=1;
						igMainCanvas.isGoodsImg_OK = m_AwardIcon[m_CurType][i];
						igMainCanvas.dialogView.str = m_AwardDscript[m_CurType][i];
						igMainCanvas.dialogView.name = m_AwardName[m_CurType][i];
						igMainCanvas.dialogView.dialogIEquip.equipKind = 1;
						m_ShowItemInfo = true;
						return;
					}
				}
				break;
			default:
				break;
			}
			
		}else{
			igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1);
		}		
	}
	
	@Override
	public boolean readData(int msgType, DataInputStream dis)
			throws IOException {
		
		// Messages are passed to m_Chats only when status is 60 or private messages are being
		// read; in every other case false is returned.
		if(igMainCanvas.GAME_PLAY_status == 60 ||
				igMainCanvas.friendList.isReadSiLiao()){
			return igMainCanvas.m_Chats.readData(msgType, dis);
		}
		
		return false;
		
	}
	@Override
	public boolean writeData(int msgType, DataOutputStream dos)
			throws IOException {
		
		if(igMainCanvas.GAME_PLAY_status == 60){
			
			return igMainCanvas.m_Chats.writeData(msgType, dos);
		}else{
			return false;
		}
	}

}
