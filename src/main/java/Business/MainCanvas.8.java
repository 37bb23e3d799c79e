package Business;

import Business.android.DialogShow;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class MainCanvas extends Displayable
{
    public ICanvas iCanvas;
    public GameLoading loading;
    public GameMenu gameMenu;
    public GamePlaying gamePlaying;
    public GameEquip gameEquip;
    public MainGame theGame;

    public GameBag gameBag;  //背包
    public Dialog dialogView;
    public boolean isShowDuiBi;
    public static Image[][] goodImages;
    public static Image[] iconImages;     //快捷图标
    public Image[] skillIcon;//技能图标
    public int igGameValues;// 加载进度值

    public byte isTiShi = (byte)0;// 是否要弹提示框的内容id
    public int downMoveX; //记录坐标
    public int GAME_PLAY_status; //当前游戏状态 0表示所有界面都处于关闭状态

    public boolean isShowDialog;
    public int isGoods_OK;
    public String isGoodsImg_OK;//物品图片
    public int renwu_chaNum;


    public Image imgNumGreenBig; //绿色数字图片
    public Button tsg_guaibiBn,tsg_DialogguaibiBn,tsg_chongzhiBn,tsg_quxiaoBn;
    public Button[] tsg_goumaiBns;
    public Goods[] tsgGoods; //推送物品
    public boolean[] tsgIsGouMai; //是否能够购买
    public boolean[] tsgFlagChange;
    public Image tsg_shengyu,tsg_ge; //"剩余"和"个"字图片

    public byte box_pai_num; //背包每排物品数
    public int td_nkx; //物品起始坐标
    /**
     * Centers num slots of width nkw with nkJX gaps; e.g. a 480 screen, nkw 80, nkJX 10 and num 3
     * give a 260 px row and td_nkx = 110.
     */
    private void getTuiSingNKX(int num){
        this.td_nkx = (ICanvas.ScreenWidth/2)-(nkw*num+nkJX*(num-1))/2;
    }
    public int td_nky;
    int nkw;
    int nkh;
    int nkJJ;
    int nkJX;
    private static int m_sx;//开始坐标
    private static int m_sy;
    private static int m_ex;//结束坐标
    private static int m_ey;
    public byte tsgGoodType; //当前购买物品类别
    public int tsgGoodUID;//当前购买物品的UID
    public int tsgGoodPriceDiscount; //物品价格折扣
    public boolean tsgIsXianLiang;//是否是限量 (false表示不限量,true表示限量)

    /**
     * Half the width of the "剩余 N 个" row. Each digit is a tenth of the digit sheet less a 3 px
     * built-in gap; e.g. labels 40 and 20, sheet 200, N=12 gives (40+20+2*17-6)/2 = 44.
     */
    private int getShengYuZiWidth(int num){
        return (tsg_shengyu.getWidth()+tsg_ge.getWidth()+(String.valueOf(num).length())*(imgNumGreenBig.getWidth()/10-3)-3-3)/2;
    }
    private void drawShengYuZi(Graphics g, int x, int y, int num){
        // Anchor 36 is BOTTOM|LEFT, so y is the baseline of the row.
        g.drawImage(tsg_shengyu, (x), (y), 36);
        drawShuZi_suo(g, imgNumGreenBig, String.valueOf(num), x + tsg_shengyu.getWidth() - 3,
                y - imgNumGreenBig.getHeight(),
                imgNumGreenBig.getWidth() / 10, imgNumGreenBig.getHeight(), 3);// 数字图片自带有间距  减去间距
        g.drawImage(tsg_ge, (x + tsg_shengyu.getWidth()+String.valueOf(num).length()*(imgNumGreenBig.getWidth()/10-3)-3), (y), 36);
    }


    public int eloop = 0;
    public int quickstep; //加载

    // 新手指引
    public boolean eIsShowHands;
    public int eNewPlayerPaces;
    public Animation eNewPlayerAni;
    public Image eNewPlayerHintBackPicture;
    public Image eNewPlayerHintBackPicture2;
    public byte eNewPlayerStatus;
    public int[][] eNewPlayerPointer;
    public int[][] eNewPlayerHintPointer;
    public int eNewPlayerHand_x;
    public int eNewPlayerHand_y;
    public int eNewPlayerHnit_x;
    public int eNewPlayerHnit_y;
    public int eNewPlayerHnitBackW;
    public int eNewPlayerHnitBackH;
    public byte eNewPlayerAgainPaces;
    public byte eNewPlayerAgainTempPaces;

    @Override
    public Byte readData(int dataId, DataInputStream dis)
    {
        // Returns 1 for any data id without reading the stream.
        return (byte) 1;
    }

    /**
     * Advances 6 px per frame and returns true on the first call after eloop passes half the
     * screen width, then resets both counters; e.g. at width 480 that is the 42nd call.
     */
    public boolean loading(Graphics graphics)
    {
        boolean res = false;
        if(eloop > ScreenWidth / 2)
        {
            eloop = 0;
            quickstep = 0;
            res = true;
        }
        else
        {
            eloop += 6;
            quickstep++;
            graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
            // The loading bar shows only while data is being sent; otherwise the prompt is drawn.
            if(ICanvas.ifSending)
            {
                drawLoading(graphics, igGameValues);
            }
            else
            {
                drawNetInfo(graphics, "\u662f\u5426\u7ec8\u6b62\u5f53\u524d\u6570\u636e\u4f20\ufffd?");
            }
        }
        return res;
    }

    @Override
    public void draw(Graphics g)
    {
        // The guide is drawn after the current screen so it stays on top.
        iCanvas.igDisplay();
        drawNewbieGuide(g);
    }

    /**
     * Turns a device key code into the game's code: soft keys and the Android back key become
     * 1024, 2048 and 3072, directions become -1 to -4, and fire becomes 16384.
     */
    private int translateKeyValue(int action)
    {
        int public_status = action;
        if(action == -6)
        {// 左软键
            public_status = 1024;
        }
        else if(action == -7)
        {// 右软键
            public_status = 2048;
        }
        else if(action == 4)
        {// android 返回键
            public_status = 3072;
        }
        else
        {
            // Digit, '*' and '#' codes are matched here so they skip getGameAction, which on many
            // devices maps digit keys to directions; they stay as their own codes.
            switch(action)
            {
                case 48:
                    public_status = 48;
                    break;
                case 49:
                    public_status = 49;
                    break;
                case 50:
                    public_status = 50;
                    break;
                case 51:
                    public_status = 51;
                    break;
                case 52:
                    public_status = 52;
                    break;
                case 53:
                    public_status = 53;
                    break;
                case 54:
                    public_status = 54;
                    break;
                case 55:
                    public_status = 55;
                    break;
                case 56:
                    public_status = 56;
                    break;
                case 57:
                    public_status = 57;
                    break;
                case 42:
                    public_status = 42;
                    break;
                case 35:
                    public_status = 35;
                    break;
                default:
                    // If getGameAction throws, gameAction stays 0 and the raw key code is returned
                    // unchanged, as it is for any unmapped action.
                    int gameAction = 0;
                    try
                    {
                        gameAction = this.getGameAction(action);
                    }
                    catch(Exception e)
                    {
                    }
                    switch(gameAction)
                    {
                        case 1: // UP
                            public_status = -1;
                            break;
                        case 6: // DOWN
                            public_status = -2;
                            break;
                        case 2: // LEFT
                            public_status = -3;
                            break;
                        case 5: // RIGHT
                            public_status = -4;
                            break;
                        case 8: // FIRE
                            public_status = 16384;
                            break;
                    }
                    break;
            }
        }
        return public_status;
    }

    @Override
    public void keyPressed(int action)
    {
        // While loading, presses are dropped except the back key, which opens dialog 1; releases
        // are still forwarded.
        if(!ICanvas.isLoading)
        {
            iCanvas.igKeyPress(translateKeyValue(action));
        }
        else
        {
            if(action == 4)
            {
                DialogShow.onCreateDialog(1).show();
            }
        }
    }

    @Override
    public void keyReleased(int action)
    {
        iCanvas.igKeyReleased(translateKeyValue(action));
    }

    @Override
    public void pointerPressed(int x, int y)
    {
        // Start and end points are kept even during loading.
        m_sx = x;
        m_sy = y;
        if(!ICanvas.isLoading) // 未载入数据等待菊花
        {
            // The topmost dialog takes touches first, then the newbie guide; the canvas only gets
            // what neither uses.
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerPressed(x, y);
            else // 否则使用canvas的
            {
                if(!newbieGuidePointerPressed(x, y))
                {
                    iCanvas.igPointerPressed(x, y);
                }
            }
        }
    }

    @Override
    public void pointerReleased(int x, int y)
    {
        m_ex = x;
        m_ey = y;
        if(!ICanvas.isLoading)
        {
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerReleased(x, y);
            else
            {
                if(!newbieGuidePointerReleased(x, y))
                {
                    iCanvas.igPointerReleased(x, y);
                }
            }
        }
    }

    @Override
    public void pointerDragged(int x, int y)
    {
        if(!ICanvas.isLoading)
        {
            if(iCanvas.firstDialog() != null) iCanvas.firstDialog().igPointerDragged(x, y);
            else
            {
                if(!newbieGuidePointerDragged(x, y))
                {
                    iCanvas.igPointerDragged(x, y);
                }
            }
        }
    }

    //**************************推送系统***********************//
    public Image tiShiKuang,zuanShi;

    /**
     * Half the width of the icon, both values and 18 px of spacing, used to center the price row.
     */
    private int getPicWidth(int pic1,int pic2){
        return (zuanShi.getWidth()+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic2)+6*3)/2;
    }
    private void drawPic(Graphics g, int x, int y, int pic1,int pic2){
        g.drawImage(zuanShi, x, y+107, 20);//20=Graphics.LEFT | Graphics.TOP
        g.drawDepictRimFont(pic1+"", x+32, y+110,0,0xffffff,16, 20);
        g.drawDepictRimFont(pic2+"", x+32+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+10, y+110,0,0xff4904,16, 20);
        g.setColor(0xff4904);
        // Draws a slanted line across the first value.
        g.drawLine(x+30,y+110+4,x+32+Font.getFont(Font.FACE_SYSTEM,2,16).stringWidth(""+pic1)+2,y+110+14);
    }

    /**
     * Leaving the push screen clears the prompt, the shared message and both dialogs before the
     * push state is turned off.
     */
    private void tsgLiKaiMod(){ //推送离开时
        isTiShi = 0;
        MainGame.gameInfo = null;
        isShowDialog = false;
        isShowDuiBi = false;
        setTuiSongState(false);
    }

    public void listenToTuiSong() {
        // The else-if chain handles at most one finished button per call, with the dialog close
        // button checked first.
        if (tsg_DialogguaibiBn.isClickEffectEnd()) {
            tsg_DialogguaibiBn.clickFinish();
            dialogView.isMove = false;
            isShowDialog = false;
            isShowDuiBi = false;
            isGoods_OK = -1;
            renwu_chaNum = 0;
            dialogView.dialogTempMoveX = 0;
            dialogView.dialogTempMoveY = 0;
        } else if (tsg_guaibiBn.isClickEffectEnd()) {
            tsg_guaibiBn.clickFinish();
            tsgLiKaiMod();
        } else if (tsg_chongzhiBn.isClickEffectEnd()) {
            tsg_chongzhiBn.clickFinish();
            gamePlaying.stratChouZhi();
		} else if (tsg_quxiaoBn.isClickEffectEnd()) {
			tsg_quxiaoBn.clickFinish();
			tsgLiKaiMod();
		} else if (tsg_goumaiBns != null) {
			int i;
            for (i = 0; i < tsg_goumaiBns.length; i++) {
                if (tsg_goumaiBns[i].isClickEffectEnd()) {
                    tsg_goumaiBns[i].clickFinish();
                    // Does nothing when a limited item is sold out or was already bought in this
                    // push.
                    if ((tsgIsXianLiang && tsgGoods[i].EquipNum <= 0) || !tsgIsGouMai[i]) return;

                    // The check uses the list Price, so a player with fewer coins only gets prompt
                    // 2 and no command is sent.
                    if (gamePlaying.getMainGame().goldCoin < tsgGoods[i].Price) {
                        isTiShi = 2;
                        MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10172);
                        return;
                    }

                    if (!tsgIsXianLiang) { //不限量时
                        tsgGoodType = tsgGoods[i].equipKind;
                        tsgGoodUID = tsgGoods[i].EquipUID;
                        tsgGoodPriceDiscount = tsgGoods[i].priceDiscount;
                        gamePlaying.getMainGame().gameSendCmd(3902, true);
                    } else if(tsgGoods[i].EquipNum > 0){
                        tsgGoodType = tsgGoods[i].equipKind;
                        tsgGoodUID = tsgGoods[i].EquipUID;
                        tsgGoodPriceDiscount = tsgGoods[i].priceDiscount;
                        gamePlaying.getMainGame().gameSendCmd(3902, true);
                        // Limited stock is also counted down here, clamped at 0; at 0 the item's
                        // change flag is cleared.
                        tsgGoods[i].EquipNum--;
                        if(tsgGoods[i].EquipNum <= 0){
                            tsgGoods[i].EquipNum = 0;
                            tsgFlagChange[i] = false;
                        }
                    }
                    // The bought slot is locked and its button replaced, so one item is bought at
                    // most once per push.
                    tsgIsGouMai[i] = false;
                    tsg_goumaiBns[i] = new Button(InitIMG.createImage("/tsong_goumai.png"), 2,2,0);
                    return;
                }
            }
		}
	}

	public void pointerReleasedTuiSong(int x, int y) {
		//如果显示的是购买物品对话框
		if (isShowDialog) {
			// While the item dialog is open, only its close button takes taps.
			if (tsg_DialogguaibiBn.isClickButton(x, y, (byte) 1)) {
			}
		} else if(tsg_guaibiBn.isClickButton(x, y, (byte) 1) || tsg_chongzhiBn.isClickButton(x, y, (byte) 0)){

		} else {
			tsg_quxiaoBn.isClickButton(x, y, (byte) 0);
			if(tsg_goumaiBns != null){
				int i;
				for(i = 0; i < tsg_goumaiBns.length; i++){
					// Hit test for item slot i, which starts nkJJ pixels after slot i-1.
					if(x > td_nkx+nkJJ*i && x < td_nkx+nkw+nkJJ*i &&
					   y > td_nky && y < td_nky+nkh){
						// Tapping a sold-out limited item returns at once, so buttons of later
						// slots are not tested on this release.
						if(tsgIsXianLiang && tsgGoods[i].EquipNum <= 0) return;
						isGoodsImg_OK = tsgGoods[i].ImageID;
						dialogView.name = tsgGoods[i].EquipName;
						dialogView.str = tsgGoods[i].EquipDescribe;
						dialogView.dialogIEquip = tsgGoods[i];
						isShowDialog = true;
						dialogView.dialogTempMoveX = 0;
						dialogView.dialogTempMoveY = 0;

						// For kind 2 items, the first worn piece of the same EquipType opens the
						// comparison view, shifted by half the prompt frame's width.
						if (tsgGoods[i].equipKind == 2) {
							for (int j = 0; j < gamePlaying.getMainGame().ogMember.bodyEquip.size(); j++) { //如果该物品在身上
								if (((Goods)tsgGoods[i]).EquipType == ((IEquip) gamePlaying.getMainGame().ogMember.bodyEquip.get(j)).EquipType) {
									isShowDuiBi = true;
									dialogView.dialogTempMoveX = tiShiKuang.getWidth() / 2;
									dialogView.dialogX = x - downMoveX;
									dialogView.duibiDialogIEquip = (IEquip) gamePlaying.getMainGame().ogMember.bodyEquip.get(j);
									break;
								}
							}
						}
					}
					tsg_goumaiBns[i].isClickButton(x, y, (byte) 0);
				}
			}
		}
	}

	public void changeNewPlayerPaces(){
		// A value of 0 means no step to replay. It is always reset to 0 at the end, so cases
		// skipped because a screen is open are dropped, not retried.
		if(eNewPlayerAgainPaces == 0) return;
		// The replayed step is kept here after the trigger is cleared.
		eNewPlayerAgainTempPaces = eNewPlayerAgainPaces;
		switch(eNewPlayerAgainPaces){
		case 1:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 61;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 2:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 61;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 70:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 14;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 16:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 55;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
				gameEquip.igInit(); //加载装备界面
				theGame.gameSendCmd(7200, true);
			}
			break;
		case 17:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 55;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
				gameEquip.igInit(); //加载装备界面
				theGame.gameSendCmd(7200, true);
			}
			break;
		case 40:
			// Step 40 points at step 71 only on the main menu with no screen open; otherwise it
			// shows step 70 in status 0.
			if(GAME_PLAY_status == 0 && iCanvas.equals(gameMenu)){
				eNewPlayerStatus = 1;
				eNewPlayerPaces = 71;
				eIsShowHands = true;
				changePointerDatsa(eNewPlayerPaces);
			}else{
				eNewPlayerStatus = 0;
				eNewPlayerPaces = 70;
				eIsShowHands = true;
				changePointerDatsa(eNewPlayerPaces);
			}
			break;
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 71;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 60:
			eNewPlayerStatus = 0;
			eNewPlayerPaces = 100;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		case 61:
			if(GAME_PLAY_status == 0){
				eIsShowHands = true;
				eNewPlayerPaces = 105;
				eNewPlayerStatus = 1;
				changePointerDatsa(eNewPlayerPaces);
			}
			break;
		case 71:
			eNewPlayerStatus = 1;
			eNewPlayerPaces = 125;
			eIsShowHands = true;
			changePointerDatsa(eNewPlayerPaces);
			break;
		default:
			break;
		}
		eNewPlayerAgainPaces = 0;
	}

	public void getBagGoodsPointer(int EquipUID, int paces){
		// Fills a guide point only while it is still (0,0), so a set point is never moved.
		if(!(eNewPlayerPointer[paces][0] == 0 && eNewPlayerPointer[paces][1] == 0))return;
		for(int i = 0; i < theGame.ogMember.HeroEquiment.size(); i++){
            int x = 0;
            int y = 0;
            if(theGame.ogMember.HeroEquiment.get(i).EquipUID  == EquipUID){
                  // Bag cell from list index: column i%box_pai_num, row i/box_pai_num; e.g. 5 per
                  // row and i=7 gives column 2, row 1. box_pai_num must be nonzero. With no match
                  // the point stays (0,0).
                  x = gameBag.goodsStartX+gameBag.goodsOffsetW*(i%box_pai_num);
                  y = gameBag.goodsStartY+gameBag.goodsOffsetH*(i/box_pai_num);
                  // The hand points 26 px in from the cell's corner.
                  eNewPlayerPointer[paces][0] = x+26;
                  eNewPlayerPointer[paces][1] = y+26;
                  return;
            }
	    }
	}

	public void getBagGoodsPointer(byte itemType, int paces){
		if(!(eNewPlayerPointer[paces][0] == 0 && eNewPlayerPointer[paces][1] == 0))return;
		for(int i = 0; i < theGame.ogMember.HeroEquiment.size(); i++){
            int x = 0;
            int y = 0;
            if(((Goods) theGame.ogMember.HeroEquiment.get(i)).EquipType  == itemType){
                  x = gameBag.goodsStartX+gameBag.goodsOffsetW*(i%box_pai_num);
                  y = gameBag.goodsStartY+gameBag.goodsOffsetH*(i/box_pai_num);
                  eNewPlayerPointer[paces][0] = x+26;
                  eNewPlayerPointer[paces][1] = y+26;
                  return;
            }
	    }
	}

	/** 修改新手指引数据 **/
	public void changePointerDatsa(int paces){
		// paces must be a valid row in both the hand and the hint tables.
		eNewPlayerHand_x = eNewPlayerPointer[paces][0];
		eNewPlayerHand_y = eNewPlayerPointer[paces][1];
		eNewPlayerHnit_x = eNewPlayerHintPointer[paces][0];
		eNewPlayerHnit_y = eNewPlayerHintPointer[paces][1];
	}

	/**
	 * Ids map as follows: -1 gives quick icon 9, 10000 and up index the quick icons from 10000,
	 * others use pages of 100 (e.g. 523 is page 5, slot 23). A slot past the page's end falls back
	 * to that page's first image.
	 */
	public static Image getEquipImg(int id) {
		byte filePage = 0;
		if(id == -1){
			return iconImages[9];
		}else if(id >= 10000){
			return iconImages[id-10000];
		}
		// 每100个编号为一页图片
		if (id >= 100) {
			filePage = (byte) (id / 100);
			id -= filePage * 100;
		}
		if(id < 0) {
			return goodImages[0][0];
		} else {
			if(id >= goodImages[filePage].length) {
				return goodImages[filePage][0];
			} else {
				return goodImages[filePage][id];
			}
		}
	}
	public void initNewPlayerRes(){
		// Resources are made once; the panels keep the size in force when first created until they
		// are empty again.
		if (eNewPlayerAni == null) {
			eNewPlayerAni = new Animation("model/xinshou01.mdl");
			eNewPlayerAni.setAction(0, 1);
		}
		if(Image.isEmpty(eNewPlayerHintBackPicture)){
			eNewPlayerHintBackPicture = Image.createPanelImg("bg_3.png", (eNewPlayerHnitBackW+50),eNewPlayerHnitBackH);
		}
		if(Image.isEmpty(eNewPlayerHintBackPicture2)){
			// The second panel is 80 px taller than the first.
			eNewPlayerHintBackPicture2 = Image.createPanelImg("bg_3.png", (eNewPlayerHnitBackW+50),(eNewPlayerHnitBackH+80));
		}
	}

    public void initGoodsImg(){
        int filePage;
        //道具
        goodImages = null;
		goodImages = new Image[filePage = 6][];
        Image img = null;
        for(int i = 0; i < filePage; i++){
        	img = InitIMG.createImage("/goods"+i+".png");
        	// Each sheet holds 10 square icons per row, a cell being one tenth of the sheet width;
        	// e.g. a 400x200 sheet gives 40 px cells, 5 rows, 50 images.
        	goodImages[i] = new Image[(img.getHeight())/(img.getWidth()/10)*10];
            for(int j = 0; j < goodImages[i].length; j++){
            	goodImages[i][j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getWidth()/10), img.getWidth()/10, img.getWidth()/10, 0);
            }
        }
        //快捷图标
        img = InitIMG.createImage("/kuaijieicon.png");
        iconImages = new Image[img.getHeight()/(img.getWidth()/10)*10];
        for(int j = 0; j < iconImages.length; j++){
        	iconImages[j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getHeight()/2), img.getWidth()/10, img.getWidth()/10, 0);
        }
        //技能图标
        img = InitIMG.createImage("/skill_icon.png");
        skillIcon = new Image[img.getHeight()/(img.getWidth()/10)*10];
        for(int j = 0; j < skillIcon.length; j++){
        	skillIcon[j] = Image.createImage(img, (j%10)*(img.getWidth()/10), (j/10)*(img.getWidth()/10), img.getWidth()/10, img.getWidth()/10, 0);
        }
    }
}
