package Business;

import Sdk.animation.Animation;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Displayable
{
    public GameBag gameBag;
    public int newFlagID;
    public GameMenu gameMenu;
    public MainGame theGame;
    public Dialog dialogView;
    public GameEquip gameEquip;
    public GameMercenary gameMercenary;
    public javax.microedition.lcdui.CutString newCutString;
    public boolean isShowDialog = false;
    public int isGoods_OK;
    public String isGoodsImg_OK;
    public PlayerSkill playerSkill;
    public byte box_pai_num;
    
    public boolean eIsNewPlayer;
    public boolean eIsShowHands;
    public int eNewPlayerPaces;
    public Animation eNewPlayerAni;
    public Image eNewPlayerHintBackPicture;
    public Image eNewPlayerHintBackPicture2;
    // 新手引导要使用的图层名字
    public String eNewPlayerImageID;
    // 0：表示动画静止不动模式
    // 1：表示有文字提示模式（动画静止不动）
    // 2：表示动画跳跃模式
    public byte eNewPlayerStatus;
    public String[] eNewPlayerHintString;
    public int eNewPlayerHand_x;
    public int eNewPlayerHand_y;
    public int eNewPlayerHnit_x;
    public int eNewPlayerHnit_y;
    public int eNewPlayerHnitBackW;
    public int eNewPlayerHnitBackH;
    
    private int eMoveX;
    private int eMoveY;
    private int eMoveWidthCount;
    private int eMoveHeightCount;
    private int eMoveSpeedX;
    private int eMoveSpeedY;
    public Image eYDGirl;

    /**
     * Restarts the offset at the origin. The counts are the bounds, the speeds are the step per
     * call, and the sign of a speed picks the direction.
     */
    private void initHandsMoveDatas(int widthCount, int heightCount, int speedX2, int speedY2) {
        
        this.eMoveX = 0;
        this.eMoveY = 0;
        this.eMoveWidthCount = widthCount;
        this.eMoveHeightCount = heightCount;
        this.eMoveSpeedX = speedX2;
        this.eMoveSpeedY = speedY2;
    }
    /**
     * Advances the hand offset one step per call and clamps each axis to plus or minus its count.
     * The motion restarts from zero only when both axes sit on their bound, and it then uses the
     * arguments passed in now. For example, width 30 at speed 10 gives 10, 20, 30, and X then
     * holds at 30 until Y also arrives.
     */
    private void changeHandsMovePointer(int widthCount, int heightCount, int speedX2, int speedY2) {
        
        this.eMoveX += this.eMoveSpeedX;
        this.eMoveY += this.eMoveSpeedY;
        
        // A count of zero clamps that axis to 0 at once.
        if (Math.abs(this.eMoveX) >= this.eMoveWidthCount) {
            this.eMoveX = this.eMoveX < 0 ? -this.eMoveWidthCount : this.eMoveWidthCount;
        }
        if (Math.abs(this.eMoveY) >= this.eMoveHeightCount) {
            this.eMoveY = this.eMoveY < 0 ? -this.eMoveHeightCount : this.eMoveHeightCount;
        }
        
        if (Math.abs(this.eMoveX) == this.eMoveWidthCount && Math.abs(this.eMoveY) == this.eMoveHeightCount) {
            this.initHandsMoveDatas(widthCount, heightCount, speedX2, speedY2);
        }
    }
    
    public void drawNewbieGuide(Graphics g)
    {
        // Colour and font are saved before the size change so they can be put back after the guide
        // draws.
        int oldcolor = g.getColor();
        Font oldfont = g.getFont();
        
        g.setFontSize(20);
        
        // The pointer and resources are updated every frame before anything is drawn for the
        // current pace.
        if (this.eIsNewPlayer) {
            changeNewbieGuidePointer();
            initNewPlayerRes();
            if ( this.eIsShowHands) {
                // In modes 1 and 3 eNewPlayerHintString is indexed by the pace, so it must be
                // longer than the highest pace that shows text.
                switch (this.eNewPlayerStatus) {
                    case 0:
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x, this.eNewPlayerHand_y);
                        break;
                    case 1:
                        // 画背景框
                        if (this.eNewPlayerPaces == 91) {
                            // Anchor 20 is TOP|LEFT. The girl uses 40, BOTTOM|RIGHT, so her
                            // bottom-right corner sits 120 px right of and 10 px below the back
                            // picture's bottom-right corner.
                            g.drawImage(this.eNewPlayerHintBackPicture2, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                            g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture2.getWidth() + 120,
                                    this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture2.getHeight() + 10,
                                    40);
                       
                        }
                        else
                        {
                        	g.drawImage(this.eNewPlayerHintBackPicture, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                        	g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture.getWidth() + 120,
                                    this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture.getHeight() + 10,
                                    40);
                        }
                        
                        // 画文字
                        this.newCutString.drawCutString(g, g.getFont(), this.eNewPlayerHintString[this.eNewPlayerPaces], this.eNewPlayerHnit_x + 15, this.eNewPlayerHnit_y + 16, this.eNewPlayerHnitBackW - 50, this.eNewPlayerHnitBackH + 80, 20, 0, 0xFFFFFF);
                        // 画手
                        
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x, this.eNewPlayerHand_y);
                        break;
                    case 2:
                        // The icon follows the moving offset. The hand is drawn after it, 5 px up
                        // and left, so it overlaps the icon.
                        drawGoodsIcon(g, this.eNewPlayerImageID, this.eNewPlayerHand_x + this.eMoveX, this.eNewPlayerHand_y + this.eMoveY, 3);
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x + this.eMoveX - 5, this.eNewPlayerHand_y + this.eMoveY - 5);
                        break;
                    // Draws the same box and text as mode 1, but always with the first back
                    // picture and with the text height limited to the back height, without the
                    // extra 80. The icon and hand then move with the offset as in mode 2.
                    case 3:
                        // 画背景框
                    	g.drawImage(this.eNewPlayerHintBackPicture, this.eNewPlayerHnit_x, this.eNewPlayerHnit_y, 20);
                    	g.drawImage(this.eYDGirl, this.eNewPlayerHnit_x + this.eNewPlayerHintBackPicture.getWidth() + 120,
                                this.eNewPlayerHnit_y + this.eNewPlayerHintBackPicture.getHeight() + 10,
                                40);
                        // 画文字
                        this.newCutString.drawCutString(g, g.getFont(), this.eNewPlayerHintString[this.eNewPlayerPaces], this.eNewPlayerHnit_x + 15, this.eNewPlayerHnit_y + 16, this.eNewPlayerHnitBackW - 50, this.eNewPlayerHnitBackH, 20, 0, 0xFFFFFF);
                        // 画手
                        
                        drawGoodsIcon(g, this.eNewPlayerImageID, this.eNewPlayerHand_x + this.eMoveX, this.eNewPlayerHand_y + this.eMoveY, 3);
                        this.eNewPlayerAni.show(g, this.eNewPlayerHand_x + this.eMoveX - 5, this.eNewPlayerHand_y + this.eMoveY - 5);
                        break;
                    default:
                        break;
                }
            }
            
            // Restores the colour and font saved at entry.
            g.setColor(oldcolor);
            g.setFont(oldfont);
        }
    }
    
    /**
     * Draws one char at a time with a fixed advance equal to the font size and a line height of
     * font size plus 4. Lines 0 to lineNum wrap at normalWight and later lines at abnormalWight.
     * The wrap check runs after the advance, so with size 20 and width 100 a line holds 5 chars.
     */
    public void drawNewbieGuideStr(Graphics g, String str, int x, int y, int lineNum, int normalWight, int abnormalWight, int fontSize) {
        
        int stx = x;
        int sty = y;
        int oldsize = g.getFontSize();
        g.setFontSize(fontSize);
        int onew = g.getFontSize();
        int oneh = g.getFontSize() + 4;
        
        int offx = 0;
        int offy = 0;
        int line = 0;
        // The colour is left white afterwards; only the font size is restored.
        g.setColor(0xFFFFFF);
        for (int i = 0; i < str.length(); i++) {
            char item = str.charAt(i);
            g.drawString(String.valueOf(item), stx + offx, sty + offy, 20, 0);
            offx += onew;
            if (line > lineNum) {
                if (offx >= abnormalWight) {
                    offy += oneh;
                    offx = 0;
                    line++;
                }
            }
            else
            {
                if (offx >= normalWight) {
                    offy += oneh;
                    offx = 0;
                    line++;
                }
            }
        }
        
        g.setFontSize(oldsize);
    }
    
    /**
     * Handles a press for the current guide pace. Returns true whenever the guide is active, even
     * if nothing was hit.
     */
    public boolean newbieGuidePointerPressed(int x, int y) {
        
        if (this.eIsNewPlayer) {
            switch (this.eNewPlayerPaces) {
                case 24:
                    //点击天赋技能
                    playerSkill.ifClickSkill = false;
                    playerSkill.skillX = 0;
                    playerSkill.skillY = 0;
                    playerSkill.moveTianfu_id = -1;
                    playerSkill.moveSkill_id = -1;
                    playerSkill.clickSetSkill_id = -1;
                    playerSkill.moveSkill = false;
                    // Drag state is cleared first, so a miss leaves nothing selected. Rows are 160
                    // by 60, stepped by tianfus. The first row hit ends the search, and it is
                    // picked only if its openType is 1, which also hides the hand.
                    for (int j = 0; j < playerSkill.tianfuSkillData.size(); j++) {
                        Skill skill = playerSkill.tianfuSkillData.get(j);
                        if (isClick(x, y, playerSkill.tianfux, playerSkill.tianfuy + playerSkill.tianfus * j, 160, 60)) {
                            if (skill.openType == 1) {
                                playerSkill.moveTianfu_id = j;
                                playerSkill.moveSkillIcon = skill.skillImageIndex;
                                playerSkill.ifClickSkill = true;
                                this.eIsShowHands = false;
                            }
                            break;
                        }
                    }
                    break;
                case 51:
                    gameMenu.igPointerPressed(x, y);
                    break;
                case 57:
                    // The press point is kept so a drag can measure its distance from it.
                    gameEquip.eTempy = y;
                    gameEquip.eTempx = x;
                    if (!gameEquip.eEquipRecast) {
                        gameEquip.eClickGemForBag = false;
                        gameEquip.eClickGemForSet = false;
                        gameEquip.eMoveGem = false;
                        gameEquip.eGemMovex = 0;
                        gameEquip.eGemMovey = 0;
                        gameEquip.eGemGoodIndex = -1;
                        gameEquip.eGemSetIndex = -1;
                        // Only gem slot 0 is tested, so eGemDatas must hold at least one entry.
                        // The gem is picked only with a positive EquipNum.
                        if (isClick(x, y, gameEquip.eGfx, gameEquip.eGfy + gameEquip.eGfs * 0 + gameEquip.eMovey, gameEquip.eGfk, gameEquip.eGfk)) {
                            if (gameEquip.eGemDatas.get(0).EquipNum > 0) {
                                gameEquip.eClickGemForBag = true;
                                gameEquip.eGemGoodIndex = 0;
                                gameEquip.eMoveGemName = gameEquip.eGemDatas.get(0).ImageID;
                                eIsShowHands = false;
                            }
                        }
                    }
                    break;
                case 107:
                    gameMercenary.eSelectMercenaryIndex = -1;
                    gameMercenary.eIsClickMercenaryItem = false;
                    gameMercenary.eSelectConfigureMercenaryIndex = -1;
                    gameMercenary.eIsClickConfigureMercenaryItem = false;
                    // The panel is four item widths by 216 px. Only the first mercenary can be
                    // picked, and only while its eMercenaryGoOutToFightEnemy is 0.
                    if (isClick(x, y, gameMercenary.eMerItemx, gameMercenary.eMerItemy, gameMercenary.eMerItemw * 4, 216)) {
                        if (gameMercenary.eHaveMercenaryData != null && gameMercenary.eHaveMercenaryData.size() > 0) {
                            if (isClick(x, y, gameMercenary.eMercItemHeadx + gameMercenary.eMerItemw * 0, gameMercenary.eMercItemHeady, gameMercenary.eMercItemHeadw, gameMercenary.eMercItemHeadh) && gameMercenary.eHaveMercenaryData.get(0).eMercenaryGoOutToFightEnemy == 0) {
                                gameMercenary.eIsClickMercenaryItem = true;
                                gameMercenary.eSelectMercenaryIndex = 0;
                                gameMercenary.eMoveMercIconIndex = gameMercenary.eHaveMercenaryData.get(0).ogmHead;
                                eIsShowHands = false;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return eIsNewPlayer;
    }
    
    public boolean newbieGuidePointerDragged(int x, int y) {
        
        if (this.eIsNewPlayer) {
            switch (this.eNewPlayerPaces) {
                case 24:
                    // A drag starts only after moving more than 5 px. For talents only the
                    // vertical distance from pressY counts.
                    if (Math.abs(y - this.playerSkill.pressY) > 5 && this.playerSkill.ifClickSkill) {
                        this.playerSkill.skillX = x;
                        this.playerSkill.skillY = y;
                        this.playerSkill.moveSkill = true;
                    }
                    break;
                case 51:
                    gameMenu.igPointerDragged(x, y);
                    break;
                case 57:
                    if ((gameEquip.eClickGemForBag || gameEquip.eClickGemForSet) && (Math.abs(gameEquip.eTempx - x) > 5 || Math.abs(gameEquip.eTempy - y) > 5)) {
                        gameEquip.eGemMovex = x;
                        gameEquip.eGemMovey = y;
                        gameEquip.eMoveGem = true;
                    }
                    break;
                case 107:
                    if ((gameMercenary.eIsClickMercenaryItem || gameMercenary.eIsClickConfigureMercenaryItem) && (Math.abs(gameMercenary.eTempx - x) > 5 || Math.abs(gameMercenary.eTempy - y) > 5)) {
                        gameMercenary.eMoveMercIconx = x;
                        gameMercenary.eMoveMercIcony = y;
                        gameMercenary.eIsMoveMercenaryHeadIcon = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return eIsNewPlayer;
    }
    
    /**
     * 装备类点击事件，非装备点击事件
     * @param x
     * @param y
     */
    public void clickGoodsItem(int x, int y , int UID) {
        // Finds the bag cell under the point whose item has this UID and opens its detail dialog.
        // Cell i is at column i % box_pai_num and row i / box_pai_num, so box_pai_num must not be
        // 0. With 3 per row, i = 4 is column 1, row 1.
        if (SamePoint()) {
            for (int i = 0; i < (theGame.ogMember.HeroEquiment).size(); i++) {
                // Each cell is goodsKs + goodsXW - 40 wide and goodsKs high, shifted by the scroll
                // moveY. The point must also lie inside the visible area of 3 columns by 5 rows,
                // and only the first match is used.
                if (x > gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) &&
                        x < gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) + gameBag.goodsKs + gameBag.goodsXW - 40 &&
                        y > gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.moveY &&
                        y < gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.goodsKs + gameBag.moveY &&
                        x > gameBag.goodsStartX && x < gameBag.goodsStartX + gameBag.goodsOffsetW * 3 &&
                        y > gameBag.goodsStartY && y < gameBag.goodsStartY + gameBag.goodsOffsetH * 5 && ((IEquip) theGame.ogMember.HeroEquiment.get(i)).EquipUID == UID) {
                	// Keeps EquipIndex modulo 20, so EquipIndex 45 gives 5.
                	this.isGoods_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex % 20;
                	this.isGoodsImg_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).ImageID;
                	this.dialogView.dialogIEquip = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i));
                	this.dialogView.str = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipDescribe;
                	// Values go into the table as strings.
                	this.theGame.mgHasttable.put("equipID", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                	this.theGame.mgHasttable.put("bagIndex", "" + (int) ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                	this.theGame.mgHasttable.put("equip_i_ID", "" + i);
                	this.theGame.mgHasttable.put("GoodsNum", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipNum);
                	this.isShowDialog = true;
                	this.newFlagID = this.isGoods_OK;
                	((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).isNew = 0;
                    eIsShowHands = false;
                    break;
                }
            }
        }
    }
    
    /**
     * Same lookup, matched on EquipType, with a visible area only 2 columns wide. A call with an
     * int literal picks the UID overload, so the type must be passed as a byte.
     */
    public void clickGoodsItem(int x, int y , byte type) {
        if (SamePoint()) {
            for (int i = 0; i < (theGame.ogMember.HeroEquiment).size(); i++) {
                // Elements here must cast to both Goods and IEquip.
                if (x > gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) &&
                        x < gameBag.goodsStartX + gameBag.goodsOffsetW * (i % box_pai_num) + gameBag.goodsKs + gameBag.goodsXW - 40 &&
                        y > gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.moveY &&
                        y < gameBag.goodsStartY + gameBag.goodsOffsetH * (i / box_pai_num) + gameBag.goodsKs + gameBag.moveY &&
                        x > gameBag.goodsStartX && x < gameBag.goodsStartX + gameBag.goodsOffsetW * 2 &&
                        y > gameBag.goodsStartY && y < gameBag.goodsStartY + gameBag.goodsOffsetH * 5
                        && ((Goods)theGame.ogMember.HeroEquiment.get(i)).EquipType == type) {
                	this.isGoods_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex % 20;
                	this.isGoodsImg_OK = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).ImageID;
                	this.dialogView.dialogIEquip = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i));
                	this.dialogView.str = ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipDescribe;
                	this.theGame.mgHasttable.put("equipID", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
                	this.theGame.mgHasttable.put("bagIndex", "" + (int) ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipIndex);
                	this.theGame.mgHasttable.put("equip_i_ID", "" + i);
                	this.theGame.mgHasttable.put("GoodsNum", "" + ((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).EquipNum);
                	this.isShowDialog = true;
                	this.newFlagID = this.isGoods_OK;
                	((IEquip) this.theGame.ogMember.HeroEquiment.elementAt(i)).isNew = 0;
                    eIsShowHands = false;
                    break;
                }
                
            }
        }
    }
}
