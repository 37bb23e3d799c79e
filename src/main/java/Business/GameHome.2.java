package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameHome extends ICanvas implements AfterTextInterface, MenuExitNotify{
	
	MainCanvas igMainCanvas = null;
	public byte homeState;
	public int Total_W;
	public String str_liuyan;          //留言输入框
	public Vector<OMember> v_liuyan; 
	private int row_ly_num;//留言显示的行数起点
	public byte kj_jt_Num;       //右下角快接健左右箭头图片索引
	int KJ_x;                    //右下角快接健位置 
	int GameLeftCMD_Num;         //Game首页左下角CMD次数 （0、没按，1、按了）
	int GameRightCMD_Num;        //Game首页音乐菜单/右下角CMD次数 （0、没按，1、按了）
	private int index_sc,index_me;//home建筑 索引
	public byte type_jiaju;      //家具类型 0、商城，1、自摘
	private byte index_jjk_sc,index_jjk_me;//家居摄像机
	Vector<OMember> v_yaoqing;
	private int jiaju_offy;
	public OMember otherplayer;  //可以做是 是否在拜访状态
	byte lajinum;
	/**
	 * Builds player.ani only while ani is true; an ogmType outside 0-5 leaves player.ani
	 * untouched.
	 */
	public void loadImages(Member player){
	    if(ani) {
			switch (player.ogmType) {
			case 0:
				player.ani = new Animation("model/zhanshi.mdl");    //动画加载
				break;
			case 1:
				player.ani = new Animation("model/boxing.mdl");
				break;
			case 2:
				player.ani = new Animation("model/ninja.mdl");
				break;
			case 3:
				player.ani = new Animation("model/gd_shen.mdl");
				break;
			case 4:
				player.ani = new Animation("model/nianfashi.mdl");
				break;
			case 5:
				player.ani = new Animation("model/nvfashi.mdl");
				break;
			}
	    }
	}
	@Override
	public void igClear(){                          //清除垃圾
		// The effect is stopped before it is cleared, then nulled so a second call skips it.
		if (effect != null){
			effect.stop();
			effect.clear();
			effect = null;
		}
		m_shoushang = 0;
		cleanPng();
	}
	// 切换家具列表：0、商城，1、自己的
	void changTojiaju(int type){
		switch (type) {
		case 0:
			type_jiaju = 0;
			index_me = 1;
			index_sc = 0;
			index_jjk_sc = 0;
			GoodsIndex = 0;
			break;
		case 1:
			type_jiaju = 1;
			index_me = 0;
			index_sc = 1;
			index_jjk_me = 0;
			MyGoodsIndex = 0;
			jiaju_offy = 0;
			break;
		}
	}
	byte liuyan_type;

	public void cmdWhile() {
		// Nothing is handled until the reply is fully received. gamePlaying sees every command
		// before this switch.
		if (igMainGame.ifRecFinish) {
			isLoading = false;
			igMainCanvas.gamePlaying.cmdWhile(igMainGame.netCmd);
			switch (igMainGame.netCmd) {
			case 3112:{//发表留言回复
			    igMainCanvas.isTiShi = 2;
				OMember omg = new OMember();
            	omg.ogmUID = igMainGame.ogMember.ogmUID;
				omg.ogmType = igMainGame.ogMember.ogmType;
            	omg.ogmName = igMainGame.ogMember.ogmName;
            	omg.liuyang_ID = liuyan_ID;
            	omg.liuyan_Type = liuyan_type;
            	omg.ogmTitle = str_liuyan;
            	omg.ogmType = igMainGame.ogMember.ogmType;
            	// Text wraps at 550/800 of the screen width, e.g. 330 px on a 480-wide screen.
            	// temrow keeps the wrapped line count.
            	Vector v = splitStr(ICanvas.largeFont, omg.ogmTitle, 
            			ScreenWidth*550/800);
            	temrow = v.size();
            	// A reply scrolls up one row, and a new message jumps to the bottom offset. With
            	// totalH_liuyan 300 and fontHeight 20 that offset is -15, and the clamp below
            	// never lets the row go under it.
            	if(liuyan_type ==1){
            		row_ly_num--;
            	}else{
            		row_ly_num = -(totalH_liuyan/ICanvas.fontHeight);
            	}
            	if (row_ly_num < -(totalH_liuyan/ICanvas.fontHeight)){
            		row_ly_num = -(totalH_liuyan/ICanvas.fontHeight);
            	}
            	if (liuyan_type == 1) {
            		for (int i = 0; i < v_liuyan.size(); i++) {
            			if(v_liuyan.elementAt(i).liuyang_ID == liuyan_ID) {
            				//因为是从当前索引号往下叠加的
            				v_liuyan.add((int)(huifuID+i+1),omg);
            				break;
            			}
            		}
            	} else {
            		v_liuyan.addElement(omg);
            	}
            	str_liuyan = "";
				}break;
			case 4032:{
				if(homeState==1){
					igMainCanvas.initBox();
					if (igMainCanvas.m_MailState == 1){
						igMainCanvas.m_MailState = 4;
					}
				}else if(igMainCanvas.GAME_PLAY_status==54 && igMainCanvas.m_MailState == 1){
					igMainCanvas.m_MailState = 4;
				}else if (igMainCanvas.GAME_PLAY_status==49){// 抽剑
					int cou = 0;
					for (int i = 0; i < igMainGame.ogMember.bodyEquip.size(); i++) {
						// equip_Type is parsed on every pass and throws NumberFormatException if
						// it is missing or not a byte. The break keeps cou at 0 or 1.
						if (Byte.parseByte(igMainGame.mgHasttable.get("equip_Type")) == ((IEquip) igMainGame.ogMember.bodyEquip.elementAt(i)).EquipType) {
							igMainCanvas.isChooseEquip = true;
							igMainCanvas.chooseEquipIndex = 0;
							cou++;
							break;
						}
					}
					if(cou==0){
						igMainCanvas.isDropEquip = false;
					}else {
						igMainCanvas.isDropEquip = true;
					}
					// The tip shows only when showNum is 0 and no body item matches; otherwise
					// equipment choice opens.
					if (igMainGame.showNum==0&&cou==0) {
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10042);
					}else {
						igMainCanvas.isChooseEquip = true;
						igMainCanvas.chooseJianIndex = 0;
					}
				}else{
					if (igMainCanvas.GAME_PLAY_status == 0){
						homeState = 3;
						igMainCanvas.initBox();
						changTojiaju(1);
						igMainCanvas.igGameMenu = 66;
						isSend3085 = true;
					}else {
						igMainCanvas.igGameMenu =  52;
						igMainCanvas.initBox();
						igMainCanvas.GAME_PLAY_status = 52;
					}
				}
			}
				break;
			case 4004:{//发送 家庭成员命令
				igGameStatus = 66;
				if(igMainGame.frienderList.size()>0){
					// The empty branch leaves the friend list closed while another menu, a visit
					// or a sub-state is open. GameRightCMD_Num 1 marks the list as opened from
					// here.
					if(GameRightCMD_Num == 1 || GameLeftCMD_Num == 1 ||
							homeState!=0 ||
							m_jiayuanzhuangtai!=0||
							igMainCanvas.GAME_PLAY_status!=0){

					}else{
						igMainCanvas.friendList.init(FriendList.LOC_HOME);
						igMainCanvas.friendList.setMenuExitNotify(GameHome.this);
						GameRightCMD_Num = 1;
					}
					if (homeState==1||(homeState==0&&igMainCanvas.GAME_PLAY_status==54)){
						// Mail state 1 reopens the friend list for picking a recipient and moves
						// to state 3.
						if(igMainCanvas.m_MailState==1){
							igMainCanvas.friendList.init(FriendList.LOC_HOME);
							igMainCanvas.friendList.setMenuExitNotify(GameHome.this);
							igMainCanvas.m_MailState = 3;
						}
					}
				}
				if(igMainCanvas.friendList!=null){
					igMainCanvas.friendList.initFriend();
				}
				initYaoqingNum();
			}break;
			case 4301:{//发送 拉屎命令
				// 4301 is answered by sending 4001, whose handler may then send 24074.
				igMainGame.gameSendCmd(4001, true);
			}break;
			case 7016:{//拉屎协议 
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = -1;
				igMainGame.gameSendCmd(7013, true);
			}break;
			case 7015:{//繁殖
				if(igMainGame.netStatus ==0){
					igMainCanvas.pet.petDataComplated = true;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
				}
				igMainCanvas.pet.setState((byte) 0);
			
			}break;
			case 7014:{//获取宠物信息成功
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
			}break;
			case 7023:{//宠物重启属性
				if(igMainGame.netStatus==0){
					igMainCanvas.pet.isShowBuyJinHuaShi = true;
				
				}
			}
			break; 
			case 7018:{//炼骨宠物错新
				igMainCanvas.pet.petDataComplated = true;
				// Only a success with canBianYi 0 goes to state 4. Every other outcome shows the
				// result text and asks for fresh pet data with 7013.
				if (igMainCanvas.pet.lianGuResult == 0){//成功
					if (igMainCanvas.pet.canBianYi == 0){
						igMainCanvas.pet.setState((byte) 4);
					}else{
						igMainCanvas.isTiShi = 2;
						MainGame.gameInfo =igMainCanvas.pet.lianGuResultInfo;
						igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
						igMainGame.gameSendCmd(7013, true);
						igMainCanvas.pet.setState((byte) 0);
					}
				}else{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo =igMainCanvas.pet.lianGuResultInfo;
					igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.setState((byte) 0);
				}
			
				
			}break;
			case 7017:{//炼骨剔骨协议
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveX = 0;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveX = 0;
				igMainCanvas.moveY = 0;
				if (igMainGame.netStatus==0){
					igMainCanvas.pet.clearLianGuData();
					igMainCanvas.pet.setState((byte) 3);
				}
			
			}break;
			case 7019:{//变异
				igMainCanvas.pet.petDataComplated = true;
				igMainCanvas.pet.curSelectPetID = igMainCanvas.pet.petID;
				igMainGame.gameSendCmd(7013, true);
				
			}break;
			case 7020:{//指定变异协议
				
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.tempMoveY =0;
				igMainCanvas.moveY = 0;
				igMainCanvas.pet.petDataComplated = true;
			}break;
			case 7013:{//获取宠物信息(吃了东西后回传回来的信息）
				igMainCanvas.pet.petDataComplated = true;
				byte petHaveInfo = igMainCanvas.pet.petHaveInfo;
			
			}break;
			// This case has no break, so 24074 runs the 4074 setup below as well.
			case 24074:{//直接进入家园 --进入游戏
			}
			case 4074:{//直接进入家园 --其他玩家
				if (isMyHome){
					index_dasao = 2;
				}else{
					index_dasao = 0;
				}
				igGameStatus = 66;
				homeState = 0;
				// The web x lands in the middle half of the home, e.g. Total_W 800 gives 200..600.
				// The spider hangs at the web's centre, starting between the top margin and below
				// the web.
				zhizhuwang_x = GameHome.this.getRandom(Total_W>>2, (Total_W>>2)*3);
				zhizhuwang_y = ScreenHeight*55/480+home_zzwang.getHeight();
				zhizhu_x = zhizhuwang_x+home_zzwang.getWidth()/2;
				zhizhu_y = GameHome.this.getRandom(ScreenHeight*55/480, zhizhuwang_y+home_zzwang.getHeight());
				int lajinum_2 = GameHome.this.getRandom(2,5);
				//切换地图的时候 清空一次动物列表
				v_cangying.removeAllElements();
				// The creature list is cleared on every entry but rebuilt only while lajinum is
				// above zero.
				if (lajinum>0){
					sao_count = 0;
					saonum = 0;
					isaddsao = true;
					zhizhunum = 0;
					for (int j=0;j<DWS.size();j++) {
						DongWu lj = DWS.elementAt(j);
						if (lj.type==1){//苍蝇
							int speedelay = GameHome.this.getRandom(ScreenHeight * 110 / 480, ScreenHeight * 300 / 480);
							DongWu cy = new DongWu(home_cy, GameHome.this.getRandom(0,Total_W-60),GameHome.this.getRandom(ScreenHeight*110/480, ScreenHeight*300/480), (byte)0,3);
							cy.type = lj.type;
							cy.ID = lj.ID;
							// Flies start on the right half facing direction 1 and on the left
							// half facing direction 3; the split uses ScreenWidth, not Total_W.
							if (cy.x>ScreenWidth>>1){
								cy.setDir((byte)1);
							}else{
								cy.setDir((byte)3);
							}
							v_cangying.addElement(cy);
						}else if (lj.type ==2){//蜘蛛
							DongWu dw_zhizhu = new DongWu(home_zhizhu, zhizhu_x, zhizhu_y,(byte)2,2);
							dw_zhizhu.type = lj.type;
							dw_zhizhu.ID = lj.ID;
							if (zhizhu_y < zhizhuwang_y){
								dw_zhizhu.setDir((byte)2);
							}else{
								dw_zhizhu.setDir((byte)0);
							}
							v_cangying.addElement(dw_zhizhu);
						}
						else{
							Image laji = GameHome.this.getLaji(GameHome.this.getRandom(0, 8));
							// Trash stays in the floor band. With ScreenHeight 480 its top falls
							// in 355..(420 minus the image height).
							DongWu dw_lj = new DongWu(laji, GameHome.this.getRandom(0, Total_W-80), GameHome.this.getRandom(ScreenHeight*355/480, ScreenHeight-ScreenHeight*60/480-laji.getHeight()), (byte)-1,3);		
							dw_lj.type = lj.type;
							dw_lj.ID = lj.ID;
							v_cangying.addElement(dw_lj);
						}
					}
				}
			}break;
			case 4001:
				igGameStatus = 66;
				homeState = 3;
				igMainCanvas.isTiShi = 2;
				// ts_type 0 asks to enter the player's own home through 24074. It is set to -1 so
				// this runs once.
				if (igMainCanvas.ts_type == 0) {
					igMainCanvas.gameHome.playerLandID =igMainGame.ogMember.ogmUID;
					igMainCanvas.gameHome.roomType = 1;
					igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID+ "");
					igMainGame.mgHasttable.put("playerName",igMainGame.ogMember.ogmName);
					igMainGame.gameSendCmd(24074, true);
					igMainCanvas.ts_type = -1;
				}
					
				
				break;
				
			case 3085:{
				igGameStatus = 66;
				igMainCanvas.igGameMenu= 66;
				type_jiaju = 0;
				changTojiaju(type_jiaju);
				
				homeState = 3;
			}break;
			case 3111:{
				homeState = 2;
				totalH_liuyan =0;
				row_ly_num = 0;
				igMainCanvas.initFace();
			}break;
			case 7022:{//功能开通成功
				// Refreshes whatever the open screen shows: 4032 for body items at status 52, 7017
				// for pets at status 50.
				if(igMainCanvas.GAME_PLAY_status==52){//刷新玩家身上的东西
					igMainGame.gameSendCmd(4032,true);
				}
				else if(igMainCanvas.GAME_PLAY_status == 50){//判断是否是在精灵购买界面，是就刷新精灵数据
					igMainGame.gameSendCmd(7017,true);
				}
			}break;
			case 4073:{//搜索玩家
				igMainCanvas.isTiShi = 2;
				igGameStatus = 66;
				homeState = 0;
				if (igMainGame.netStatus == 0){
					// This local shadows the field otherplayer; the new member only goes into
					// v_yaoqing.
					OMember otherplayer = new OMember();
					otherplayer.ogmType = (byte)pk_ogmType;
					java.util.Random rand = new Random();
					// The >>> 1 clears the sign bit so the remainder is never negative. With
					// ScreenWidth 480, x falls in 40..439. With ScreenHeight 480, y falls in
					// 355..421.
					otherplayer.drawX = (rand.nextInt() >>> 1)%((ScreenWidth-80)) + 40;
					otherplayer.drawY =  (rand.nextInt() >>> 1)%(67) + (ScreenHeight-ScreenHeight*125/480);
					otherplayer.ogmUID = Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
					otherplayer.ogmName = igMainGame.mgHasttable.get("playerName");
					// loadImages does nothing while ani is false, so ani is raised for this call
					// and dropped right after. Only pk_ogmType 0-5 gets an Animation, and
					// setAction below needs one.
					ani = true;
					loadImages(otherplayer);
					ani = false;
					otherplayer.isLEFT=true;
					otherplayer.ani.setAction(0 ,1);
					if (pk_ogmType==3){   //小女孩动画要翻转
						otherplayer.ani.setIfTurn(true);
					}
					v_yaoqing.addElement(otherplayer);
				}
			}break;
			case 4092: { // 强制离线协议 
				igMainCanvas.isTiShi = 2;
				igMainGame.gameSendCmd(4032,true);
			}break;
		case 4126: { //挑战
			byte netStatus = igMainGame.netStatus;
			}break;
		case 4091: { // 发送拜访信息 
			igMainGame.gameSendCmd(4032,true);
		}break;
		case 4087:{//我的资料
			igGameStatus= 66;
		}
		break;
		case 4041: { // 发送 强敌 列表命令 
			if (igMainGame.enemeyList.size()>0){
				// Same rule as the friend list; GameLeftCMD_Num 1 marks the enemy list as open.
				// initEnemy runs even when the list is empty.
				if(GameRightCMD_Num==1||GameLeftCMD_Num==1||homeState!=0){
					
				}else{
					igMainCanvas.strongenemy.igInit();
					igMainCanvas.strongenemy.setMenuExitNotify(GameHome.this);
					GameLeftCMD_Num = 1; 
				}
			}
			igMainCanvas.strongenemy.initEnemy();
		}break;
		case 24075:{//**拜访协议 **//同意请求拜访
			if(igMainGame.netStatus == 0){
				igMainCanvas.isTiShi = 2;
				m_jiayuanzhuangtai = 0;
			}else{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10040);
			}
		
		}break;
		case 24076:{//取消拜访己方回包
			m_jiayuanzhuangtai = 0;
		}break;
		case 24077:{//对方真正开始拜访了
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10041)+m_CurJingLi;
		}break;
		case 24078:{//小怪的数值
			if(igMainGame.netStatus == 0){
				m_DongTaiCount = 0;
			}
		}break;
		case 3348:{
			if(igMainCanvas.friendList!=null){
				igMainCanvas.friendList.delFriend();
			}
		}break;
			}
		}
	}

	int sao_y;

	public int sao_count,index_dasao;
	public int saonum;
	boolean isMyHome;
	int liuyan_ID, huifuID;

	Image home_cy,home_cypai,home_zhizhu,home_zzwang,home_sao;
	int zhizhuwang_x,zhizhuwang_y,zhizhu_x,zhizhu_y;
	
	Vector<DongWu> v_cangying;
	byte step_sao;
	int totalH_liuyan;
	Vector<DongWu> DWS;
	Image laji[];

	public int m_CurJingLi;
	public int m_DongTaiCount;		  
	public int m_shoushang; 
	public int m_jiayuanzhuangtai;               //拜访状态，
	boolean ani;
	int zizhaiNum,xunlianNum,shopNum;
	public boolean isaddsao ;
	DongWu dw_sao,dw_pai;
	int temrow; 
	private boolean isSend3085;
	public int zhizhunum; 
	public void drawKuaijie(){
			graphics.drawImage(kuaijie,KJ_x-101, ScreenHeight*3/5, 2);
			// kj_jiantou is a strip of two frames side by side; kj_jt_Num 0 or 1 picks a half,
			// e.g. width 40 with frame 1 starts at x 20.
			graphics.drawRegion(kj_jiantou, kj_jt_Num*kj_jiantou.getWidth()/2, 0,
					kj_jiantou.getWidth()/2,kj_jiantou.getHeight(), 0,
					(KJ_x+17), ScreenHeight/2+7, 3);

			if(zizhaiNum==1){
				graphics.drawImage(zizhai,KJ_x-101+12, ScreenHeight*3/5-(kuaijie.getHeight()/3), 2);
			}
			if(shopNum==1){
				graphics.drawImage(shangcheng,KJ_x-101+12, ScreenHeight*3/5-9, 2);
			}
			if(xunlianNum==1){
				graphics.drawImage(xunlian,KJ_x-101+12, ScreenHeight*3/5+(kuaijie.getHeight()/3)-13, 2);
			}
	}
	
	public Image xunlian,zizhai,shangcheng,kuaijie;
	public Image kj_jiantou;             //快接键左右箭头图片

	/**
	 * dw_sao and dw_pai are built only while null, so later calls reuse them. The broom starts at
	 * x 0, so for any non-negative ScreenWidth it faces direction 3.
	 */
	void initDaSao(){
		homeState = 6;
		step_sao = 0;
		isaddsao = true;
		zhizhunum = 0;
		sao_count = 0;
		saonum = 0;
			for (int i=0;i<DWS.size();i++) {
				DongWu dw = DWS.elementAt(i);
					if(dw.type==3){
						if (dw_sao==null){
							sao_y = GameHome.this.getRandom(ScreenHeight*355/480-home_sao.getHeight(), ScreenHeight-ScreenHeight*60/480-home_sao.getHeight());
							dw_sao = new DongWu(home_sao, 0, sao_y,(byte)4, 3);
							dw_sao.isplay = false;
							dw_sao.isshow = false;
							dw_sao.setSpeed(20);
							if (dw_sao.x>ScreenWidth>>1){
								dw_sao.setDir((byte)1);
							}else{
								dw_sao.setDir((byte)3);
							}
						}
					}else{
						if (dw_pai==null){
							dw_pai = new DongWu(home_cypai, 0, 0,(byte)0, 3);
							dw_pai.isplay = false;
							dw_pai.isshow = false;
					}
				}
			}

	}

	int pk_ogmType;
	int GoodsIndex,MyGoodsIndex;

}
