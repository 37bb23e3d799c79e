package Business;

import Sdk.animation.Animation;

import com.tendcloud.tenddata.TDGAItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

/**
 * The ICanvas hooks readData and writeData both return false here; replies are parsed by the
 * public cmd methods, and the team order is written by wre7324.
 */
public class GameMercenary extends ICanvas
{
    /**
     * Holds one Animation per animation file name, so members that share a file share one
     * instance. Filled by initConfigureMercenaryRes from owned members and by cmd7320 from shop
     * members. Both drawTavernMercenary overloads look members up here, so every drawn member's
     * file must be loaded before the first frame.
     */
    private HashMap<String, Animation> allMercenaryAni;

    private Image eArrow;

    private Image eBigArrow;

    private Image eConfigureBack;

    private Image eConfigureTeamMemberBack;

    /**
     * Holds one small dismiss button per owned mercenary, index-aligned with eHaveMercenaryData.
     * It is rebuilt by cmd7323 with exactly as many entries as owned members were read, and the
     * draw, listener and release code index it with the same i as the owned list.
     */
    private Button[] eDisMissBns;

    private Button eDismissBn;

    private Image eDismissSmall;

    public Button eDisplaceOneBn;

    public Button eDisplaceTwoBn;

    private Image eMechanicalRefresh;

    private Button eMechanicalRefreshBn;

    private Image eMemberBack;

    private Image eMercenaryBack;

    public Image eMercenaryRoleBack;

    public Button eMercenaryCloseBn;

    public Button eMercenaryRoleCloseBn;

    private Image eMercenarySimpleBack;

    private Image eMercenaryNameKuangSmall;

    private Image eMercenaryNameKuangBig;

    private Image eMercenaryInfoBackPic;

    private Image eRecruit;

    public Button eRecruitBn;

    public Image eSkillBack;

    public Image eSkillSmallBack;

    public Image eTallHeadBack;

    public Image eNormalHeadBack;

    private Image eSkimThrough;

    private Button eSkimThroughBn;

    public Image eSuo;

    private Image eTavernFont;

    private Image eToPlay;

    /**
     * Top-left of the team view's large panel; every other team view position below is derived
     * from these values and eConfBacky.
     */
    private int eConfBackx = 56;

    private int eConfBacky = 16;

    private int eConfBackw = 735;

    private int eConfBackh = 442;

    private int eMemberBackw = 148;

    private int eMemberBackh = 180;

    /**
     * Left edge of the first owned card: 56 + 78 = 134. Card i is drawn at 134 + 148 * i + eMovex,
     * so four cards fill the visible row.
     */
    public int eMerItemx = eConfBackx + 78;

    /**
     * Top of the owned card row: 16 + 34 = 50.
     */
    public int eMerItemy = eConfBacky + 34;

    public int eMerItemw = 148;

    public int eMerItemh = 182;

    /**
     * The team strip panel sits at x 56 + 45 = 101 and y 16 + 244 = 260, below the owned card row.
     */
    private int eConfInfoBackx = eConfBackx + 45;

    private int eConfInfoBacky = eConfBacky + 244;

    private int eConfInfoBackw = 653;

    private int eConfInfoBackh = 159;

    /**
     * Horizontal spacing between team slots. Slots are laid out from right to left: slot i is
     * centred at eConfItemx - 165 * i, so with eConfItemx = 501 the slots sit at 501, 336 and 171,
     * before the menu offset is added.
     */
    public int eConfItems = 165;

    /**
     * Centre of team slot 0: 101 + 400 = 501 horizontally and 260 + 90 = 350 vertically.
     */
    public int eConfItemx = eConfInfoBackx + 400;

    public int eConfItemy = eConfInfoBacky + 90;

    /**
     * Top-left of the head hit box inside owned card 0: 134 + 42 = 176 and 50 + 42 = 92. Pressing
     * inside this 65 by 95 box, shifted by 148 per card and by eMovex, picks the card up for
     * dragging.
     */
    public int eMercItemHeadx = eMerItemx + 42;

    public int eMercItemHeady = eMerItemy + 42;

    public int eMercItemHeadw = 65;

    public int eMercItemHeadh = 95;

    /**
     * Holds the three team slots in slot order, index 0 being the rightmost. After cmd7323 it
     * always has three entries: a locked slot has eMercenaryOpened false, an opened slot with
     * eMercenaryState -1 is empty, state 0 is the player's own member, and state 2 is an owned
     * mercenary object shared with eHaveMercenaryData.
     */
    public Vector<Member> eConfigureDatas = new Vector<Member>();

    private String eCurrentTeamDes = "";

    private int eMecrOpenCount = 0;

    /**
     * Index into eHaveMercenaryData of the card whose head was pressed, or -1.
     * igConfigureMercenaryReleased reads it to decide which member to drop into a slot.
     */
    public int eSelectMercenaryIndex = -1;

    public boolean eIsClickMercenaryItem = false;

    /**
     * Becomes true only after the pointer has moved more than 5 px from the press point while a
     * card or slot is selected; until then a release is treated as a tap, not a drop.
     */
    public boolean eIsMoveMercenaryHeadIcon = false;

    public int eMoveMercIconx = 0;

    public int eMoveMercIcony = 0;

    /**
     * Head icon key drawn under the finger while dragging, copied from the picked member's
     * ogmHead.
     */
    public String eMoveMercIconIndex = "";

    /**
     * Slot index whose occupant was pressed for dragging out of the team, or -1.
     */
    public int eSelectConfigureMercenaryIndex = -1;

    public boolean eIsClickConfigureMercenaryItem = false;

    private Image ePiDai;

    private Image eQualityType;

    /**
     * Set by a successful cmd7324 reply; the next listionConfigureToButton pass leaves the team
     * view, resets this flag and frees the team view resources.
     */
    private boolean eReceive7324 = false;

    private Image eRecruited;

    private int eBackw = 772;

    private int eBackh = 458;

    /**
     * Centres the 772 by 458 tavern panel: half the screen width minus 386, and likewise half the
     * screen height minus 229.
     */
    private int eBackx = (ScreenWidth / 2 - eBackw / 2);

    private int eBacky = (ScreenHeight / 2 - eBackh / 2);

    public int eRoleBackw = 382;

    public int eRoleBackh = 389;

    /**
     * Centres the 382 by 389 member detail panel; the skill grid and stat lines are placed
     * relative to this corner.
     */
    private int eRoleBackx = (ScreenWidth / 2 - eRoleBackw / 2);

    private int eRoleBacky = (ScreenHeight / 2 - eRoleBackh / 2);

    private int eTeamBackw = 320;

    private int eTeamBackh = 389;

    /**
     * Centres the 320 by 389 team description panel; the drag handlers also use this rectangle as
     * the area that scrolls the text.
     */
    private int eTeamBackx = (ScreenWidth / 2 - eTeamBackw / 2);

    private int eTeamBacky = (ScreenHeight / 2 - eTeamBackh / 2);

    private int eSmpw = 147;

    private int eSmph = 180;

    private int eMiw = 716;

    private int eMih = 135;

    /**
     * Shop mercenaries from the latest cmd7320 reply, in the order drawn. Each carries its shop
     * index, sale type, price and an eHavedMercenary flag that draws the recruited overlay when 0.
     */
    public Vector<Member> eShopMercenaryData = new Vector<Member>();

    /**
     * Owned mercenaries, replaced whole by cmd7320 for the tavern view and by cmd7323 for the team
     * view. Only the cmd7323 version carries animation names and the on-team flag read from the
     * server.
     */
    public Vector<Member> eHaveMercenaryData = new Vector<Member>();

    private String eNextRefreshStr = "";

    /**
     * Reset to 0 by the recruit and cmd7322 replies before a fresh list is requested; nothing else
     * in this class reads it.
     */
    public byte eComeInState = 0;

    public Image eLv;

    public Image eLevelNum;

    private Image eMercenaryZuanshi;

    private Image eMercenaryJinbi;

    public Image eMecrPosWord;

    /**
     * Horizontal scroll range for the owned row, in pixels. The team view sets (count - 4) * 148
     * and the tavern view (count - 6) * 111, or 0 when all fit. For 7 owned in the tavern: (7 - 6)
     * * 111 = 111, so eMovex runs from -111 to 0.
     */
    private int eHaveMerWidthCount = 0;

    /**
     * Last pointer position. Press handlers set it, and the scroll branches of the drag handlers
     * move it along with the finger so each drag event adds only the new delta.
     */
    public int eTempx = 0;

    public int eTempy = 0;

    /**
     * eMovex is the owned row's scroll offset and is never positive; eMovey is the team
     * description's vertical offset, also never positive. Both are reset to 0 when their content
     * fits or the panel reopens.
     */
    public int eMovex = 0;

    public int eMovey = 0;

    private Image eMoneyBack;

    private Image eMoneyCount;

    /**
     * Scroll range of the team description text: each team takes four 24 px rows, minus 14 visible
     * rows. For 5 teams: 24 * 5 * 4 - 24 * 14 = 480 - 336 = 144. With 3 teams it is 288 - 336 =
     * -48, and the drag code clamps that to 0 so the text cannot scroll.
     */
    private int eTeamDiscribeHeightCount = 0;

    /**
     * Three strings per team, in the order read from the stream; DrawTeamResult groups them by
     * that count of three.
     */
    private Vector<String> eTeamDescribe = new Vector<String>();

    /**
     * Identifier of the member shown in the detail panel: the ogmUID for an owned member, or
     * eMercenaryOfShopIndex for a shop member. It is set to -1 when the panel closes.
     */
    public int eSelectMercenary = 0;

    /**
     * Shop card row: card i starts at eBackx + 15 + 147 * i, with its top at eBacky + 85.
     */
    public int eMerx = eBackx + 15;

    public int eMery = eBacky + 85;

    public int eMers = 147;

    /**
     * The owned icon row's hit area starts at eBacky + 290, while the icons are drawn from
     * eNHmery, 26 px lower; icons are spaced 111 px apart.
     */
    private int eHmerx = eBackx + 60;

    private int eHmery = eBacky + 290;

    private int eNHmery = eBacky + 316;

    public Image eSkillFont;

    private int eHmers = 111;

    /**
     * Chooses the detail panel's action button: 0 for a shop member (recruit), 1 for an owned
     * member (dismiss), -1 when the panel is closed.
     */
    public byte eClickAreaType = -1;

    private Image eMyMercenary;

    public boolean eShowMercenaryInfomation = false;

    /**
     * The 15 text lines for the detail panel, built by initMercenaryInfomation and cleared to null
     * whenever the panel closes.
     */
    private String[] eMercenaryInfomation = null;

    public Image eDisplace;

    private Image eDismiss;

    private Image eTabUp;

    /**
     * Row height in pixels used by the team description layout, clip height and scroll range.
     */
    private int eLineOffset = 24;

    private Image eTeamConfigure;

    private Image eTeamResult;

    private Image eTeamResultBack;

    public Member eMemberInfomation;

    private boolean eShowTeamDescribe = false;

    private Image eTeamResultFont;

    /**
     * Only stores the canvas and game references; no images, buttons or animations exist until
     * igInit or initConfigureMercenaryRes runs, so neither screen may be drawn before then.
     */
    public GameMercenary(MainCanvas theCnavas, MainGame theGame)
    {
        igMainCanvas = theCnavas;
        igMainGame = theGame;
    }

    public void initConfigureMercenaryRes()
    {
        // All team view resources, including a new animation map, are created only while eDisplace
        // is empty. A second call with the images still loaded changes nothing, even if
        // eHaveMercenaryData holds new members.
        if (Image.isEmpty(eDisplace))
        {
            eDisplace = InitIMG.createImage("/mercenary_displace.png");
            eMyMercenary = InitIMG.createImage("/mercenary_mymercenary.png");
            eTeamConfigure = InitIMG.createImage("/mercenary_teamconfigure.png");
            eTeamResult = InitIMG.createImage("/mercenary_teamresult.png");
            eTabUp = InitIMG.createImage("/tab_up.png");
            ePiDai = InitIMG.createImage("/pidai.png");
            eBigArrow = InitIMG.createImage("/zuojiantouxiao.png");
            eQualityType = InitIMG.createImage("/mercenary_qualitytype.png");
            eDismiss = InitIMG.createImage("/mercenary_dismiss.png");
            eDismissSmall = InitIMG.createImage("/mercenary_dismiss_small.png");
            eLv = InitIMG.createImage("/mercenary_lv.png");
            eLevelNum = InitIMG.createImage("/mercenary_level_num.png");
            eSkimThrough = InitIMG.createImage("/mercenary_skimthrough.png");
            // Panel backgrounds are built from a frame image at the exact sizes in the geometry
            // fields, so changing one of those sizes also changes the drawn panel.
            eConfigureBack = Image.createPanelImg("bg_1.png", eConfBackw, eConfBackh);
            eConfigureTeamMemberBack = Image.createPanelImg("bg_2.png", eConfInfoBackw, eConfInfoBackh);
            eMemberBack = Image.createPanelImg("bg_2.png", eMemberBackw, eMemberBackh);
            eMercenaryNameKuangSmall = InitIMG.createImage("/mercenary_namebar1.png");
            eMercenaryNameKuangBig = InitIMG.createImage("/mercenary_namebar2.png");
            eMercenaryRoleBack = Image.createPanelImg("bg_3.png", eRoleBackw, eRoleBackh);
            eTeamResultBack = Image.createPanelImg("bg_3.png", eTeamBackw, eTeamBackh);
            eSkillBack = InitIMG.createImage("/mercenary_skillback.png");
            eSkillSmallBack = InitIMG.createImage("/fight_gird_0.png");
            eSkillFont = InitIMG.createImage("/fight_skill_word.png");
            eTallHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
            eTeamResultFont = InitIMG.createImage("/mercenary_teamresultfont.png");
            eMecrPosWord = InitIMG.createImage("/mercenary_pos_word.png");
            eToPlay = InitIMG.createImage("/mercenary_toplay.png");
            eSuo = InitIMG.createImage("/pve_task_lock.png");
            // The same file is loaded into both eTallHeadBack and eNormalHeadBack as separate
            // images, and clearConfigureMercenaryRes destroys each of them.
            eNormalHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
            eSkimThroughBn = new Button(eSkimThrough, 0);
            eMercenaryCloseBn = new Button(igMainCanvas.imgClose, 0);
            eMercenaryRoleCloseBn = new Button(igMainCanvas.imgClose, 0);
            eDisplaceOneBn = new Button(eDisplace, 0);
            eDisplaceTwoBn = new Button(eDisplace, 0);
            eDismissBn = new Button(eDismiss, 0);
            eMovex = 0;
            igMainCanvas.initMenuItemEffectData(790);
            // A fresh map replaces any earlier one, so animations loaded for shop members by
            // cmd7320 are dropped here. The loop that follows fills it only from
            // eHaveMercenaryData, which cmd7323 sets before this call.
            allMercenaryAni = new HashMap<String, Animation>();
            for (int i = 0; i < eHaveMercenaryData.size(); i++)
            {
                Member member = new Member();
                member = eHaveMercenaryData.get(i);
                // Deduplicates by file name: the first member with a given ogmAniFileName creates
                // the Animation, and later members with the same name reuse that entry.
                if (!allMercenaryAni.containsKey(member.ogmAniFileName))
                {
                    // Builds the model path as "model/" plus the file name plus ".mdl"; the name
                    // must come from the server reply exactly as the asset is named.
                    Animation ani = new Animation("model/" + member.ogmAniFileName + ".mdl");
                    ani.setAction(2, 1);
                    allMercenaryAni.put(member.ogmAniFileName, ani);
                    log.i("佣兵动画文件加载", "佣兵动画集合中添加：" + member.ogmAniFileName + ".png");
                }
                else
                {
                    log.i("佣兵动画文件加载", "佣兵动画集合中包含此动画：" + member.ogmAniFileName + ".png");
                }
            }
        }
    }

    public void clearConfigureMercenaryRes()
    {
        // Every image destroyed here must have been loaded by initConfigureMercenaryRes first,
        // because each call is made on the field without a null check.
        eMercenaryNameKuangSmall.destroyImage();
        eMercenaryNameKuangBig.destroyImage();
        eDisplace.destroyImage();
        eMyMercenary.destroyImage();
        eTeamConfigure.destroyImage();
        eTeamResult.destroyImage();
        eTabUp.destroyImage();
        ePiDai.destroyImage();
        eBigArrow.destroyImage();
        eQualityType.destroyImage();
        eDismiss.destroyImage();
        eDismissSmall.destroyImage();
        eLv.destroyImage();
        eLevelNum.destroyImage();
        eSkimThrough.destroyImage();
        eConfigureBack.destroyImage();
        eConfigureTeamMemberBack.destroyImage();
        eMemberBack.destroyImage();
        eMercenaryRoleBack.destroyImage();
        eTeamResultBack.destroyImage();
        eSkillBack.destroyImage();
        eSkillSmallBack.destroyImage();
        eSkillFont.destroyImage();
        eTallHeadBack.destroyImage();
        eTeamResultFont.destroyImage();
        eMecrPosWord.destroyImage();
        eToPlay.destroyImage();
        eSuo.destroyImage();
        eNormalHeadBack.destroyImage();
        // After the buttons are set to null, listionConfigureToButton and drawConfigureMercenary
        // must not run again until initConfigureMercenaryRes has recreated them.
        eSkimThroughBn = null;
        eMercenaryCloseBn = null;
        eMercenaryRoleCloseBn = null;
        eDisplaceOneBn = null;
        eDisplaceTwoBn = null;
        eDismissBn = null;
        // The map is emptied and set to null; cmd7320 creates a new one when it finds null, and
        // initConfigureMercenaryRes always creates its own.
        allMercenaryAni.clear();
        allMercenaryAni = null;
    }

    public void drawConfigureMercenary()
    {
        igMainCanvas.drawTransparentBJ(graphics);
        // Advances the menu slide before anything is drawn; every x coordinate on this screen then
        // adds getMenu_x so the whole view moves together.
        igMainCanvas.changeMenu_x();
        graphics.drawImage(eConfigureBack, eConfBackx + igMainCanvas.getMenu_x(), eConfBacky, 20);
        graphics.drawImage(eTabUp, eConfBackx - 8 + igMainCanvas.getMenu_x(), 115, 3);
        graphics.drawImage(eMyMercenary, eConfBackx - 13 + igMainCanvas.getMenu_x(), 115, 3);
        eMercenaryCloseBn.draw(graphics, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);
        if ((eHaveMercenaryData != null) && (eHaveMercenaryData.size() > 0))
        {
            // Clips to four card widths plus 12 px on each side, and from 25 px above the row to
            // 70 px below its height, so scrolled cards are cut off at the row edges. With
            // eMerItemx = 134 the clip starts at x 122 and is 616 px wide, plus the menu offset.
            graphics.setClip(eMerItemx + igMainCanvas.getMenu_x()-12, eMerItemy - 25, eMerItemw * 4+24, eMerItemh + 70);
            // With more than four owned, every card is drawn at its scrolled position and the clip
            // hides the rest; with four or fewer, the fixed four positions are drawn and unused
            // ones show an empty frame.
            if (eHaveMercenaryData.size() > 4)
            {
                for (int i = 0; i < eHaveMercenaryData.size(); i++)
                {
                    Member member = eHaveMercenaryData.get(i);
                    // A card is drawn only once its dismiss button exists, so nothing appears
                    // between a data update and the button rebuild at the end of cmd7323.
                    if ((eDisMissBns != null) && eDisMissBns.length > 0 && eDisMissBns[i] != null)
                    {
                        drawTavernMercenary(member, eDisMissBns[i],
                            eMerItemx + eMerItemw * i + eMovex+igMainCanvas.getMenu_x(), eMerItemy);
                    }
                }
            }
            else
            {
                for (int i = 0; i < 4; i++)
                {
                    if (i < eHaveMercenaryData.size())
                    {
                        Member member = eHaveMercenaryData.get(i);
                        if ((eDisMissBns != null) && eDisMissBns.length > 0 && eDisMissBns[i] != null)
                        {
                            drawTavernMercenary(member, eDisMissBns[i],
                                eMerItemx + eMerItemw * i + eMovex+igMainCanvas.getMenu_x(), eMerItemy);
                        }
                    }
                    else
                    {
                        graphics.drawImage(eMemberBack, eMerItemx + eMerItemw * i + eMovex+igMainCanvas.getMenu_x(),
                            eMerItemy, 20);
                    }
                }
            }
            // Restores the full-screen clip before the arrows and the team strip, which lie
            // outside the card row.
            graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
            if (eHaveMercenaryData.size() > 4)
            {
                // The left arrow shows once the row has been scrolled right of its start; the
                // right arrow shows while more cards remain beyond the right edge. Transform 2 in
                // drawRegion is the MIDP mirror, turning the left arrow image into a right arrow.
                if (eMovex < 0)
                {
                    graphics.drawImage(eBigArrow, eConfBackx + 47+igMainCanvas.getMenu_x(), eConfBacky + 120,
                        3);
                }
                if (eMovex > -eHaveMerWidthCount)
                {
                    graphics.drawRegion(eBigArrow, 0, 0, eBigArrow.getWidth(), eBigArrow.getHeight(), 2,
                        eConfBackx + eConfBackw - 33+igMainCanvas.getMenu_x(), eConfBacky + 120, 3);
                }
            }
        }
        else
        {
            // With no owned mercenaries, four empty frames are drawn at the same positions the
            // cards would use.
            for (int i = 0; i < 4; i++)
            {
                graphics.drawImage(eMemberBack, eMerItemx + eMerItemw * i + eMovex+igMainCanvas.getMenu_x(), eMerItemy,
                    20);
            }
        }
        graphics.drawImage(eConfigureTeamMemberBack, eConfInfoBackx+igMainCanvas.getMenu_x(), eConfInfoBacky, 20);
        graphics.drawImage(eTeamConfigure, eConfInfoBackx+igMainCanvas.getMenu_x(), eConfInfoBacky + eConfInfoBackh / 2, 3);
        if ((eConfigureDatas != null) && (eConfigureDatas.size() > 0))
        {
            for (int i = 0; i < eConfigureDatas.size(); i++)
            {
                Member member = eConfigureDatas.get(i);
                // Slot i is centred at eConfItemx - eConfItems * i, so slot 0 is rightmost.
                drawHaveConfigureMercenary(member, eConfItemx - eConfItems * i+igMainCanvas.getMenu_x(), eConfItemy);
                // eMecrPosWord holds three labels stacked vertically; slot i draws the i-th third.
                // For i = 1 the source region starts at one third of the image height. The label
                // is centred 63 px above the slot.
                graphics.drawRegion(eMecrPosWord, 0, (eMecrPosWord.getHeight() * i) / 3, eMecrPosWord.getWidth(),
                    eMecrPosWord.getHeight() / 3, 0, eConfItemx - eConfItems * i+igMainCanvas.getMenu_x(), eConfItemy - 63,
                    3);
            }
        }
        // This button sits between slots 2 and 1 (centres 171 and 336, button at 256) and, in
        // listionConfigureToButton, swaps those two; eDisplaceTwoBn sits between slots 1 and 0
        // (button at 421) and swaps them.
        eDisplaceOneBn.draw(graphics, eConfInfoBackx + 155+igMainCanvas.getMenu_x(), eConfInfoBacky + 84);
        eDisplaceTwoBn.draw(graphics, eConfInfoBackx + 320+igMainCanvas.getMenu_x(), eConfInfoBacky + 84);
        graphics.setColor(0x352122);
        // Dark rounded box behind the team summary title and eCurrentTeamDes, which is wrapped to
        // a 135 px width.
        graphics.fillRoundRect(eConfInfoBackx + 473+igMainCanvas.getMenu_x(), eConfInfoBacky + 17, 160, 150, 20, 20);
        graphics.drawImage(eTeamResult, eConfInfoBackx +500+igMainCanvas.getMenu_x(), eConfInfoBacky + 6, 20);
        igMainCanvas.newCutString.drawRowText(graphics, eCurrentTeamDes, 20, eConfInfoBackx + 500+igMainCanvas.getMenu_x(), eConfInfoBacky - 6
            + 30, 135, 300, 20, 0xffffff, 0);
        eSkimThroughBn.draw(graphics, eConfInfoBackx + 568+igMainCanvas.getMenu_x(), eConfInfoBacky + 162);
        // Overlays are drawn after the main view so they cover it: the detail panel, then the team
        // description, then the dragged icon on top of everything.
        if (eShowMercenaryInfomation)
        {
            if (eMemberInfomation != null)
            {
                drawMercenaryImfomation(eMemberInfomation);
            }
        }
        if (eShowTeamDescribe)
        {
            DrawTeamResult();
        }
        drawMoveMercenaryHeadIcon();
        // Button actions run after drawing, so any state they change is seen from the next frame
        // on.
        listionConfigureToButton();
    }

    /**
     * The reply is a status byte; on 0 it carries the owned mercenaries with their skills, the
     * team descriptions, the number of opened slots with one state and id per opened slot, and the
     * team summary text. On any other status only a message follows, which is shown as a prompt.
     */
    public void cmd7323(DataInputStream dataInputStream) throws IOException
    {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0)
        {
            int haveMercenaryCount = dataInputStream.readInt();
            // Sets the team view's scroll range. For 6 owned: (6 - 4) * 148 = 296, so eMovex may
            // run to -296. At four or fewer, eMovex is also reset so a stale offset from a longer
            // list is not kept.
            if (haveMercenaryCount > 4)
            {
                eHaveMerWidthCount = (haveMercenaryCount - 4) * eMerItemw;
            }
            else
            {
                eHaveMerWidthCount = 0;
                eMovex = 0;
            }
            // Members are collected in a new list and assigned only after every one has been read,
            // so eHaveMercenaryData is replaced whole.
            Vector<Member> tempHaveMercenaryData = new Vector<Member>();
            for (int j = 0; j < haveMercenaryCount; j++)
            {
                Member member = new Member();
                member.ogmUID = dataInputStream.readInt();
                member.eMercenaryQuality = dataInputStream.readByte();
                member.ogmHead = dataInputStream.readUTF();
                // Head and skill icon names are registered with GameIcon as they are read, before
                // any draw asks drawGoodsIcon for them.
                GameIcon.addGoodsIcon(member.ogmHead);
                member.ogmAniFileName = dataInputStream.readUTF();
                member.ogmLevel = dataInputStream.readInt();
                member.ogmName = dataInputStream.readUTF();
                // 1 marks a mercenary already on the team: its card is drawn with eToPlay, it
                // cannot be picked up, and its dismiss asks are refused.
                member.eMercenaryGoOutToFightEnemy = dataInputStream.readByte();
                member.eMercenaryOfCountry = dataInputStream.readUTF();
                member.meMaxHP = dataInputStream.readInt();
                member.meMaxMP = dataInputStream.readInt();
                member.attackMax = dataInputStream.readInt();
                member.attackMin = dataInputStream.readInt();
                member.physicalDefense = dataInputStream.readInt();
                member.armorPenetration = dataInputStream.readInt();
                member.hitRate = dataInputStream.readInt();
                member.dodge = dataInputStream.readInt();
                member.knockRate = dataInputStream.readInt();
                member.toughness = dataInputStream.readInt();
                member.speed = dataInputStream.readInt();
                int memberSkillCount = dataInputStream.readInt();
                for (int k = 0; k < memberSkillCount; k++)
                {
                    Skill skill = new Skill();
                    skill.EquipUID = dataInputStream.readInt();
                    skill.ImageID = dataInputStream.readUTF();
                    GameIcon.addGoodsIcon(skill.ImageID);
                    skill.EquipName = dataInputStream.readUTF();
                    skill.EquipDescribe = dataInputStream.readUTF();
                    member.eMercenarySkills.add(skill);
                }
                // State 2 and opened mark each owned member as a hired mercenary that can be
                // placed in a slot and is drawn with its quality badge.
                member.eMercenaryState = 2;
                member.eMercenaryOpened = true;
                tempHaveMercenaryData.add(member);
            }
            eHaveMercenaryData = tempHaveMercenaryData;
            int eTeamCount = dataInputStream.readInt();
            // Each team takes four rows of 24 px: three text lines plus a gap. Subtracting the 14
            // visible rows gives the scroll range described at eTeamDiscribeHeightCount.
            eTeamDiscribeHeightCount = eLineOffset * eTeamCount * 4-(eLineOffset * 14);
            log.i("TeamCount", "TemaCount======>>>" + eTeamCount);
            eTeamDescribe.removeAllElements();
            for (int j = 0; j < eTeamCount; j++)
            {
                eTeamDescribe.addElement(dataInputStream.readUTF());
                eTeamDescribe.addElement(dataInputStream.readUTF());
                eTeamDescribe.addElement(dataInputStream.readUTF());
            }
            Vector<Member> eTempConfigureDatas = new Vector<Member>();
            // Only opened slots have a state and id in the stream, so this count decides how many
            // pairs are read. For a count of 2, slots 0 and 1 are read and slot 2 becomes a locked
            // fresh Member.
            eMecrOpenCount = dataInputStream.readInt();
            // three team slots; state 0 is the player, state 2 a hired mercenary
            for (int j = 0; j < 3; j++)
            {
                Member member = new Member();
                if (j < eMecrOpenCount)
                {
                    byte mercenaryState = dataInputStream.readByte();
                    int mercenaryID = dataInputStream.readInt();
                    // An id of 0 leaves an opened slot holding a fresh Member with no mercenary in
                    // it.
                    if (mercenaryID != 0)
                    {
                        if (mercenaryState == 0)
                        {
                            // The player's slot holds igMainGame.ogMember itself, so the name
                            // width and flags set here are written onto the player member object,
                            // which must already exist.
                            member = igMainGame.ogMember;
                            member.eMercenaryOpened = true;
                            member.eNameKWidth = 117;
                            // Name length is measured with the size-20 font and stored with the
                            // name bar width 117 for later layout.
                            member.eNameStrLength = igMainCanvas.m_Chats.getChatsTextLength(member.ogmName, Font.getSizeFont(20));
                            GameIcon.addGoodsIcon(member.ogmHead);
                            member.eMercenaryState = mercenaryState;
                        }
                        else if (mercenaryState == 2)
                        {
                            // Finds the owned member by UID and puts that same object in the slot,
                            // so changes made through the slot are seen in eHaveMercenaryData. If
                            // no UID matches, the slot keeps the fresh Member created above.
                            for (int k = 0; k < eHaveMercenaryData.size(); k++)
                            {
                                Member m = eHaveMercenaryData.get(k);
                                if (mercenaryID == m.ogmUID)
                                {
                                    member = m;
                                    member.eMercenaryState = mercenaryState;
                                    member.eMercenaryOpened = true;
                                    member.eNameKWidth = 117;
                                    member.eNameStrLength = igMainCanvas.m_Chats.getChatsTextLength(member.ogmName, Font.getSizeFont(20));
                                    // Marks the matched owned entry as on the team so its card is
                                    // greyed and it cannot be dragged again.
                                    eHaveMercenaryData.get(k).eMercenaryGoOutToFightEnemy = 1;
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        member.eMercenaryOpened = true;
                    }
                }
                else
                {
                    member.eMercenaryOpened = false;
                }
                eTempConfigureDatas.addElement(member);
            }
            eConfigureDatas = eTempConfigureDatas;
            // The team summary text is read last, after all slot pairs.
            eCurrentTeamDes = dataInputStream.readUTF();
            // Resources are loaded after the owned list is assigned, because
            // initConfigureMercenaryRes builds its animation map from eHaveMercenaryData.
            initConfigureMercenaryRes();
            eDisMissBns = null;
            // One dismiss button per owned mercenary, matching the list just read, so each index i
            // in the card loops has a button.
            eDisMissBns = new Button[haveMercenaryCount];
            for (int i = 0; i < eDisMissBns.length; i++)
            {
                eDisMissBns[i] = new Button(eDismissSmall, 0);
            }
        }
        else
        {
            // isTiShi 2 shows gameInfo as a message; elsewhere isTiShi 3 is set together with
            // ts_type for a yes or no prompt.
            igMainCanvas.isTiShi = 2;
            // gameInfo is static on MainGame, so this and the igMainGame.gameInfo writes elsewhere
            // set the same field.
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    /**
     * Runs once per frame from drawConfigureMercenary and acts on at most one button whose click
     * effect has ended, in the order of the if and else chain; each action calls clickFinish so it
     * fires only once.
     */
    public void listionConfigureToButton()
    {
        if (eShowMercenaryInfomation)
        {
            // While the detail panel is open, closing the skill dialog comes first, then the
            // panel's close and dismiss buttons.
            if (igMainCanvas.isShowDialog && igMainCanvas.dialogCloseBn.isClickEffectEnd())
            {
                igMainCanvas.dialogCloseBn.clickFinish();
                igMainCanvas.isShowDialog = false;
            }
            else
            {
                if (eMercenaryRoleCloseBn.isClickEffectEnd())
                {
                    eMercenaryRoleCloseBn.clickFinish();
                    eMemberInfomation = null;
                    eClickAreaType = -1;
                    eSelectMercenary = -1;
                    eMercenaryInfomation = null;
                    eShowMercenaryInfomation = false;
                }
                else if (eDismissBn.isClickEffectEnd())
                {
                    eDismissBn.clickFinish();
                    // Only a mercenary not on the team may be dismissed: that case opens a confirm
                    // prompt with ts_type 24 and closes the panel, while an on-team mercenary only
                    // gets a message and the panel stays open.
                    if (eMemberInfomation.eMercenaryGoOutToFightEnemy == 0)
                    {
                        igMainCanvas.isTiShi = 3;
                        igMainGame.gameInfo = "是否将此武将解雇？";
                        igMainCanvas.ts_type = 24;
                        eMercenaryInfomation = null;
                        eMemberInfomation = null;
                        eShowMercenaryInfomation = false;
                    }
                    else
                    {
                        igMainCanvas.isTiShi = 2;
                        igMainGame.gameInfo = "该佣兵已出战，不可解雇！";
                    }
                }
            }
        }
        else
        {
            // A successful cmd7324 reply leaves the team view. Tutorial step 109 returns to status
            // 0; a set gameXunBao.isXunbaoFlag returns to status 0 and sends command 0x16A8;
            // otherwise status 34 opens the main menu after its igInit.
            if (eReceive7324)
            {
                if (igMainCanvas.eNewPlayerPaces == 109)
                {
                    igMainCanvas.GAME_PLAY_status = 0;
                }
                else if (igMainCanvas.gameXunBao.isXunbaoFlag)
                {
                    igMainCanvas.GAME_PLAY_status = 0;
                    igMainGame.gameSendCmd(0x16A8, true);
                }
                else
                {
                    igMainCanvas.GAME_PLAY_status = 34;
                    igMainCanvas.gameMainMenu.igInit();
                }
                // The flag is reset before resources are freed, so this exit runs only once per
                // reply.
                eReceive7324 = false;
                clearConfigureMercenaryRes();
            }
            else if (eShowTeamDescribe && eMercenaryRoleCloseBn.isClickEffectEnd())
            {
                eMercenaryRoleCloseBn.clickFinish();
                eShowTeamDescribe = false;
            }
            else
            {
                if (eSkimThroughBn.isClickEffectEnd())
                {
                    eSkimThroughBn.clickFinish();
                    eShowTeamDescribe = true;
                    eMovey = 0;
                }
                else if (eDisplaceTwoBn.isClickEffectEnd())
                {
                    // Swaps slots 0 and 1 when slot 1 is opened; a locked slot 1 leaves the order
                    // as it is. The get calls rely on the three entries that cmd7323 always
                    // builds.
                    eDisplaceTwoBn.clickFinish();
                    if ((eConfigureDatas != null) && (eConfigureDatas.size() > 0))
                    {
                        Member member = eConfigureDatas.get(1);
                        if (member.eMercenaryOpened)
                        {
                            eConfigureDatas.setElementAt(eConfigureDatas.get(0), 1);
                            eConfigureDatas.setElementAt(member, 0);
                        }
                    }
                }
                else if (eDisplaceOneBn.isClickEffectEnd())
                {
                    // Swaps slots 1 and 2 when slot 2 is opened. With two opened slots, slot 2 is
                    // locked, so this button does nothing.
                    eDisplaceOneBn.clickFinish();
                    if ((eConfigureDatas != null) && (eConfigureDatas.size() > 0))
                    {
                        Member member = eConfigureDatas.get(2);
                        if (member.eMercenaryOpened)
                        {
                            eConfigureDatas.setElementAt(eConfigureDatas.get(1), 2);
                            eConfigureDatas.setElementAt(member, 1);
                        }
                    }
                }
                else
                {
                    if ((eDisMissBns != null) && (eDisMissBns.length > 0))
                    {
                        // Checks each card's small dismiss button; its index matches the owned
                        // member at the same index. The return ends the pass, so the close button
                        // is not checked in the same frame.
                        for (int i = 0; i < eDisMissBns.length; i++)
                        {
                            if (eDisMissBns[i].isClickEffectEnd())
                            {
                                eDisMissBns[i].clickFinish();
                                Member member = eHaveMercenaryData.get(i);
                                if (member.eMercenaryGoOutToFightEnemy == 0)
                                {
                                    igMainCanvas.isTiShi = 3;
                                    igMainGame.gameInfo = "是否将此武将解雇？";
                                    igMainCanvas.ts_type = 24;
                                }
                                else
                                {
                                    igMainCanvas.isTiShi = 2;
                                    igMainGame.gameInfo = "该佣兵已出战，不可解雇！";
                                }
                                return;
                            }
                        }
                    }
                    // Close sends command 7324; the screen is not left here but when cmd7324
                    // reports success and sets eReceive7324.
                    if (eMercenaryCloseBn.isClickEffectEnd())
                    {
                        eMercenaryCloseBn.clickFinish();
                        igMainGame.gameSendCmd(7324, true);
                    }
                }
            }
        }
    }

    public void drawMoveMercenaryHeadIcon()
    {
        if (eIsMoveMercenaryHeadIcon)
        {
            // Draws the dragged head icon centred on the last drag position.
            igMainCanvas.drawGoodsIcon(graphics, eMoveMercIconIndex, eMoveMercIconx, eMoveMercIcony, 3);
        }
    }

    /**
     * Records the press point for drag deltas, then, only while no menu effect runs and no overlay
     * is open, clears both selections and hit-tests the owned cards and then the team slots.
     */
    public void igConfigureMercenaryPressed(int x, int y)
    {
        eTempx = x;
        eTempy = y;
        if ((!igMainCanvas.getMenuEffectState()) && (!eShowMercenaryInfomation) && (!eShowTeamDescribe))
        {
            eSelectMercenaryIndex = -1;
            eIsClickMercenaryItem = false;
            eSelectConfigureMercenaryIndex = -1;
            eIsClickConfigureMercenaryItem = false;
            // The outer test covers four cards' width and 160 px of height from the card row's
            // top.
            if (MainCanvas.isClick(x, y, eMerItemx, eMerItemy, eMerItemw * 4, 160))
            {
                if ((eHaveMercenaryData != null) && (eHaveMercenaryData.size() > 0))
                {
                    for (int i = 0; i < eHaveMercenaryData.size(); i++)
                    {
                        // Head boxes follow the scroll: card i's box starts at 176 + 148 * i +
                        // eMovex. With eMovex = -148, card 1's box starts at 176, where card 0
                        // would be unscrolled.
                        if (MainCanvas.isClick(x, y, eMercItemHeadx + eMerItemw * i + eMovex, eMercItemHeady, eMercItemHeadw,
                            eMercItemHeadh))
                        {
                            // Only a mercenary not on the team can be picked up; the first match
                            // returns, so the slot test below is skipped.
                            if (eHaveMercenaryData.get(i).eMercenaryGoOutToFightEnemy == 0)
                            {
                                eIsClickMercenaryItem = true;
                                eSelectMercenaryIndex = i;
                                eMoveMercIconIndex = eHaveMercenaryData.get(i).ogmHead;
                                return;
                            }
                        }
                    }
                }
            }
            // The outer box spans all three 94 px slot squares: it starts 47 px left of slot 2's
            // centre, 501 - 330 - 47 = 124, and is 416 px wide.
            if (MainCanvas.isClick(x, y, eConfItemx - eConfItems * 2 - 47, eConfItemy - 47, 416, 94))
            {
                if ((eConfigureDatas != null) && (eConfigureDatas.size() > 0))
                {
                    for (int i = 0; i < eConfigureDatas.size(); i++)
                    {
                        // Each slot's square is 94 by 94, centred on the slot's centre.
                        if (MainCanvas.isClick(x, y, eConfItemx - 47 - eConfItems * i, eConfItemy - 47, 94, 94))
                        {
                            Member member = eConfigureDatas.get(i);
                            // Only a hired mercenary in an opened slot can be dragged out; the
                            // player's slot (state 0) and empty slots cannot.
                            if (member.eMercenaryOpened && (member.eMercenaryState == 2))
                            {
                                eSelectConfigureMercenaryIndex = i;
                                eIsClickConfigureMercenaryItem = true;
                                eMoveMercIconIndex = eConfigureDatas.get(i).ogmHead;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a release on the team view. With the detail panel open it handles the skill grid,
     * close and dismiss; with the team description open only its close; otherwise it finishes a
     * drag or handles taps.
     */
    public void igConfigureMercenaryReleased(int x, int y)
    {
        if (!igMainCanvas.getMenuEffectState())
        {
            if (eShowMercenaryInfomation)
            {
                if (igMainCanvas.isShowDialog)
                {
                    // The empty branch is enough: the isClickButton call starts the button's
                    // click, and listionConfigureToButton closes the dialog once the effect ends.
                    if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1))
                    {
                    }
                }
                else
                {
                    // Skill cells are 44 px squares in a 3 by 3 grid filled column by column:
                    // skill i sits in column i / 3 and row i % 3. Skill 4 lands at column 1, row
                    // 1, that is 44 px right and 44 px down.
                    int skillx = eRoleBackx + 183;
                    int skilly = eRoleBacky + 34;
                    int skills = 44;
                    if ((MainCanvas.isClick(x, y, skillx, skilly, 132, 132)) && MainCanvas.SamePoint())
                    {
                        if ((eMemberInfomation.eMercenarySkills != null) && (eMemberInfomation.eMercenarySkills.size() > 0))
                        {
                            for (int i = 0; i < eMemberInfomation.eMercenarySkills.size(); i++)
                            {
                                if (MainCanvas.isClick(x, y, skillx + (i / 3) * skills, skilly + (i % 3) * skills, skills, skills))
                                {
                                    Skill skill = eMemberInfomation.eMercenarySkills.get(i);
                                    // Opens the shared skill dialog by handing it the skill, its
                                    // image and its description, then setting isShowDialog;
                                    // drawMercenaryImfomation draws it on top of the panel.
                                    igMainCanvas.isGoods_OK = 222;
                                    igMainCanvas.isGoodsImg_OK = skill.ImageID;
                                    igMainCanvas.dialogView.dialogSkill = skill;
                                    igMainCanvas.dialogView.str = skill.EquipDescribe;
                                    igMainCanvas.isShowDialog = true;
                                }
                            }
                        }
                    }
                    else
                    {
                        // As with the dialog, the listener does the work once the pressed button's
                        // effect has ended; nothing happens here.
                        if (eMercenaryRoleCloseBn.isClickButton(x, y, (byte) 1))
                        {
                        }
                        else if (eDismissBn.isClickButton(x, y, (byte) 0))
                        {
                        }
                    }
                }
            }
            else if (eShowTeamDescribe)
            {
                if (eMercenaryRoleCloseBn.isClickButton(x, y, (byte) 1))
                {
                }
            }
            else
            {
                if (eIsMoveMercenaryHeadIcon)
                {
                    // Drops an owned card into the first opened slot under the pointer. The scan
                    // stops at the first locked slot, and locked slots are always the last ones,
                    // so for two opened slots only slots 0 and 1 are checked.
                    if (eIsClickMercenaryItem)
                    {
                        if ((eConfigureDatas != null) && (eConfigureDatas.size() > 0))
                        {
                            for (int i = 0; i < eConfigureDatas.size(); i++)
                            {
                                Member member = eConfigureDatas.get(i);
                                if (member.eMercenaryOpened)
                                {
                                    if (MainCanvas.isClick(x, y, eConfItemx - 47 - eConfItems * i, eConfItemy - 47, 94, 94))
                                    {
                                        // An empty slot receives the selected member, which is
                                        // marked on the team and hired.
                                        if (member.eMercenaryState == -1)
                                        {
                                            eHaveMercenaryData.get(eSelectMercenaryIndex).eMercenaryGoOutToFightEnemy = 1;
                                            eHaveMercenaryData.get(eSelectMercenaryIndex).eMercenaryState = 2;
                                            eConfigureDatas.setElementAt(eHaveMercenaryData.get(eSelectMercenaryIndex), i);
                                            eIsMoveMercenaryHeadIcon = false;
                                            AudioPlayer.getInstance().playAllClickSound((byte) 10);
                                            break;
                                        }
                                        else
                                            if (member.eMercenaryState != -1)
                                            {
                                                // A slot already holding a hired mercenary is
                                                // replaced: the old occupant is found in the owned
                                                // list by UID and freed, then the selected member
                                                // takes the slot.
                                                if (member.eMercenaryState == 2)
                                                {
                                                    for (int j = 0; j < eHaveMercenaryData.size(); j++)
                                                    {
                                                        Member mem = eHaveMercenaryData.get(j);
                                                        if (mem.ogmUID == eConfigureDatas.get(i).ogmUID)
                                                        {
                                                            eHaveMercenaryData.get(j).eMercenaryGoOutToFightEnemy = 0;
                                                            break;
                                                        }
                                                    }
                                                    eHaveMercenaryData.get(eSelectMercenaryIndex).eMercenaryGoOutToFightEnemy = 1;
                                                    eHaveMercenaryData.get(eSelectMercenaryIndex).eMercenaryState = 2;
                                                    eConfigureDatas.setElementAt(eHaveMercenaryData.get(eSelectMercenaryIndex), i);
                                                    eIsMoveMercenaryHeadIcon = false;
                                                    AudioPlayer.getInstance().playAllClickSound((byte) 10);
                                                    break;
                                                }
                                                else
                                                {
                                                    eIsMoveMercenaryHeadIcon = false;
                                                    break;
                                                }
                                            }
                                    }
                                }
                                else
                                {
                                    eIsMoveMercenaryHeadIcon = false;
                                    break;
                                }
                            }
                        }
                    }
                    // A slot occupant released outside its own square is removed from the team:
                    // its owned entry is freed and the slot becomes an opened, empty Member with
                    // state -1. Releasing on the same square changes nothing.
                    if (eIsClickConfigureMercenaryItem)
                    {
                        if (!MainCanvas.isClick(x, y, eConfItemx - 47 - eSelectConfigureMercenaryIndex * eConfItems, eConfItemy - 47, 94, 94))
                        {
                            Member member = eConfigureDatas.get(eSelectConfigureMercenaryIndex);
                            for (int i = 0; i < eHaveMercenaryData.size(); i++)
                            {
                                Member mem = eHaveMercenaryData.get(i);
                                if (mem.eMercenaryState == 2)
                                {
                                    if (member.ogmUID == mem.ogmUID)
                                    {
                                        eHaveMercenaryData.get(i).eMercenaryGoOutToFightEnemy = 0;
                                        Member m = new Member();
                                        m.eMercenaryState = -1;
                                        m.eMercenaryOpened = true;
                                        eConfigureDatas.setElementAt(m, eSelectConfigureMercenaryIndex);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The drag always ends on release, whatever was or was not dropped.
                    eIsMoveMercenaryHeadIcon = false;
                }
                else
                {
                    if (eMercenaryCloseBn.isClickButton(x, y, (byte) 1))
                    {
                    }
                    else if (eDisplaceOneBn.isClickButton(x, y, (byte) 0))
                    {
                    }
                    else if (eDisplaceTwoBn.isClickButton(x, y, (byte) 0))
                    {
                    }
                    else if (eSkimThroughBn.isClickButton(x, y, (byte) 0))
                    {
                    }
                    else if (MainCanvas.isClick(x, y, eMerItemx, eMerItemy, eMerItemw * 4, eMerItemh + 33))
                    {
                        // Card taps only count when MainCanvas.SamePoint() also holds.
                        if (MainCanvas.SamePoint())
                        {
                            if ((eHaveMercenaryData != null) && (eHaveMercenaryData.size() > 0))
                            {
                                for (int i = 0; i < eHaveMercenaryData.size(); i++)
                                {
                                    // The card's tap box is inset 8 px on each side and follows
                                    // the scroll offset; it is 215 px tall, reaching down to the
                                    // dismiss button below the card.
                                    if (MainCanvas.isClick(x, y, eMerItemx + 8 + eMerItemw * i + eMovex, eMerItemy + 8, eMerItemw - 16, eMerItemh + 33))
                                    {
                                        // A tap on the card's own dismiss button only records the
                                        // member; the button's action runs in the listener. A tap
                                        // elsewhere on the card opens the detail panel in dismiss
                                        // mode.
                                        if (eDisMissBns[i].isClickButton(x, y, (byte) 0))
                                        {
                                            eMemberInfomation = eHaveMercenaryData.get(i);
                                            eSelectMercenary = eMemberInfomation.ogmUID;
                                            return;
                                        }
                                        else
                                        {
                                            eMemberInfomation = eHaveMercenaryData.get(i);
                                            eClickAreaType = 1;
                                            eSelectMercenary = eMemberInfomation.ogmUID;
                                            initMercenaryInfomation(eMemberInfomation);
                                            eShowMercenaryInfomation = true;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public void igConfigureMercenaryDragged(int x, int y)
    {
        // With the detail panel open, dragging does nothing.
        if (!eShowMercenaryInfomation)
        {
            if (eShowTeamDescribe)
            {
                if (MainCanvas.isClick(x, y, eTeamBackx, eTeamBacky, eTeamBackw, eTeamBackh))
                {
                    // eTempy moves to the current y at each step, so eMovey follows the finger by
                    // deltas. It is clamped to [-eTeamDiscribeHeightCount, 0], or held at 0 when
                    // that limit is negative.
                    if (eTempy > y)
                    {
                        eMovey -= eTempy - y;
                        eTempy = y;
                        if (eMovey <= -Math.max(eTeamDiscribeHeightCount, 0))
                        {
                            eMovey = -Math.max(eTeamDiscribeHeightCount, 0);
                        }
                    }
                    if (eTempy < y)
                    {
                        eMovey += y - eTempy;
                        eTempy = y;
                        if (eMovey >= 0)
                        {
                            eMovey = 0;
                        }
                    }
                }
            }
            else
            {
                // With nothing selected the drag scrolls the owned row; with a card or slot
                // selected it moves the dragged icon instead.
                if ((eIsClickMercenaryItem == false) && (eIsClickConfigureMercenaryItem == false))
                {
                    // The scroll area is four cards wide and 216 px tall from the row's top.
                    if (MainCanvas.isClick(x, y, eMerItemx, eMerItemy, eMerItemw * 4, 216))
                    {
                        // Scrolling needs more than four owned and a positive range. Each step
                        // moves eMovex by the new delta and clamps it to the range from
                        // -eHaveMerWidthCount to 0.
                        if ((eHaveMercenaryData.size() > 4) && (eHaveMerWidthCount > 0))
                        {
                            if (eTempx > x)
                            {
                                eMovex -= eTempx - x;
                                eTempx = x;
                                if (eMovex <= -eHaveMerWidthCount)
                                {
                                    eMovex = -eHaveMerWidthCount;
                                }
                            }
                            if (eTempx < x)
                            {
                                eMovex += x - eTempx;
                                eTempx = x;
                                if (eMovex >= 0)
                                {
                                    eMovex = 0;
                                }
                            }
                        }
                    }
                }
                else
                {
                    // eTempx and eTempy are not updated in this branch, so the 5 px threshold is
                    // measured from the press point: pressing at 200,100 and dragging to 204,103
                    // shows no icon, while 207,100 does.
                    if ((Math.abs(eTempx - x) > 5) || (Math.abs(eTempy - y) > 5))
                    {
                        eMoveMercIconx = x;
                        eMoveMercIcony = y;
                        eIsMoveMercenaryHeadIcon = true;
                    }
                }
            }
        }
    }

    /**
     * Writes two ints per opened slot in slot order and skips locked slots, so the pair count
     * matches the opened count read in cmd7323. A hired slot writes state 2 and its UID, and the
     * player's slot writes state 0 and the player member's ogmUID.
     */
    public void wre7324(DataOutputStream dataOutputStream) throws IOException
    {
        for (int i = 0; i < eConfigureDatas.size(); i++)
        {
            Member member = eConfigureDatas.get(i);
            if (member.eMercenaryOpened)
            {
                // an empty slot is sent as 0, 0
                if (member.eMercenaryState == -1)
                {
                    dataOutputStream.writeInt(0);
                    dataOutputStream.writeInt(0);
                }
                else
                {
                    dataOutputStream.writeInt(member.eMercenaryState);
                    dataOutputStream.writeInt(member.ogmUID);
                }
            }
        }
    }

    /**
     * On success it only sets eReceive7324; the next listionConfigureToButton pass leaves the
     * screen. On failure the message is shown and the team view stays open.
     */
    public void cmd7324(DataInputStream dataInputStream) throws IOException
    {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0)
        {
            eReceive7324 = true;
        }
        else
        {
            igMainCanvas.isTiShi = 2;
            igMainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    /**
     * Returns false without reading; replies for this screen go through the cmd methods.
     */
    @Override
    public boolean readData(int msg, DataInputStream datainputstream) throws IOException
    {
        return false;
    }

    @Override
    public boolean writeData(int msg, DataOutputStream dataoutputstream) throws IOException
    {
        return false;
    }

    // 初始化
    @Override
    public void igInit()
    {
        // Loads tavern resources only while eDismiss is empty. initConfigureMercenaryRes also
        // loads eDismiss, so while the team view's images are held this method loads nothing.
        if (Image.isEmpty(eDismiss))
        {
            eDismiss = InitIMG.createImage("/mercenary_dismiss.png");
            eMoneyBack = InitIMG.createImage("/mercenary_moneyback.png");
            eNormalHeadBack = InitIMG.createImage("/mercenary_headbacknormal.png");
            eLv = InitIMG.createImage("/mercenary_lv.png");
            eLevelNum = InitIMG.createImage("/mercenary_level_num.png");
            eMechanicalRefresh = InitIMG.createImage("/mercenary_mechanicalrefresh.png");
            eQualityType = InitIMG.createImage("/mercenary_qualitytype.png");
            eRecruit = InitIMG.createImage("/mercenary_recruit.png");
            eSkillBack = InitIMG.createImage("/mercenary_skillback.png");
            eSkimThrough = InitIMG.createImage("/mercenary_skimthrough.png");
            eTavernFont = InitIMG.createImage("/mercenary_tavern.png");
            eTeamResultFont = InitIMG.createImage("/mercenary_teamresultfont.png");
            eRecruited = InitIMG.createImage("/mercenary_recruited.png");
            eMercenaryNameKuangSmall = InitIMG.createImage("/mercenary_namebar1.png");
            eMercenaryNameKuangBig = InitIMG.createImage("/mercenary_namebar2.png");
            // The tavern panel is built at 772 by 458, the same size used to centre it through
            // eBackx and eBacky.
            eMercenaryBack = Image.createPanelImg("bg_1.png", eBackw, eBackh);
            eMercenaryRoleBack = Image.createPanelImg("bg_3.png", eRoleBackw, eRoleBackh);
            eTeamResultBack = Image.createPanelImg("bg_3.png", eTeamBackw, eTeamBackh);
            eArrow = InitIMG.createImage("/zuojiantouxiao.png");
            eRecruitBn = new Button(eRecruit, 0);
            eDismissBn = new Button(eDismiss, 0);
            eMercenaryCloseBn = new Button(igMainCanvas.imgClose, 0);
            eMercenaryRoleCloseBn = new Button(igMainCanvas.imgClose, 0);
            eMechanicalRefreshBn = new Button(eMechanicalRefresh, 0);
            eSkimThroughBn = new Button(eSkimThrough, 0);
            eMoneyCount = InitIMG.createImage("/pvpendfightnum.png");
            eSkillSmallBack = InitIMG.createImage("/fight_gird_0.png");
            eSkillFont = InitIMG.createImage("/fight_skill_word.png");
            eMercenaryJinbi = InitIMG.createImage("/jinbi.png");
            eMercenaryZuanshi = InitIMG.createImage("/zuanshi.png");
            eMercenarySimpleBack = Image.createPanelImg("bg_2.png", eSmpw, eSmph);
            eMercenaryInfoBackPic = Image.createPanelImg("bg_2.png", eMiw, eMih);
            // Registers the fixed icon key "renwu" with GameIcon along with the tavern images.
            GameIcon.addGoodsIcon("renwu");
        }
    }

    @Override
    public void igClear()
    {
        // Each image is destroyed without a null check, so igInit must have loaded them;
        // allMercenaryAni is kept, and cmd7320 reuses it.
        eDismiss.destroyImage();
        eMoneyBack.destroyImage();
        eNormalHeadBack.destroyImage();
        eLv.destroyImage();
        eLevelNum.destroyImage();
        eMechanicalRefresh.destroyImage();
        eQualityType.destroyImage();
        eRecruit.destroyImage();
        eSkillBack.destroyImage();
        eSkimThrough.destroyImage();
        eTavernFont.destroyImage();
        eTeamResultFont.destroyImage();
        eRecruited.destroyImage();
        eMercenaryBack.destroyImage();
        eMercenaryRoleBack.destroyImage();
        eTeamResultBack.destroyImage();
        eMoneyCount.destroyImage();
        eSkillSmallBack.destroyImage();
        eSkillFont.destroyImage();
        eArrow.destroyImage();
        eMercenaryJinbi.destroyImage();
        eMercenaryZuanshi.destroyImage();
        eMercenarySimpleBack.destroyImage();
        eMercenaryNameKuangSmall.destroyImage();
        eMercenaryNameKuangBig.destroyImage();
        eMercenaryInfoBackPic.destroyImage();
        // Buttons are set to null, so igDisplays and listenToButton must not run again until
        // igInit recreates them.
        eRecruitBn = null;
        eDismissBn = null;
        eMercenaryCloseBn = null;
        eMercenaryRoleCloseBn = null;
        eMechanicalRefreshBn = null;
        eSkimThroughBn = null;
    }

    @Override
    public void igDisplays()
    {
        // Draws the tavern view each frame: panel, header with refresh time, refresh, browse and
        // close buttons, shop cards, owned icon row, then any open overlay and, last, the button
        // listener.
        igMainCanvas.drawTransparentBJ(graphics, 80);
        graphics.drawImage(eMercenaryBack, eBackx, eBacky, 20);
        graphics.fillRoundRect(eBackx + 37, eBacky + 21, 400, 44, 18, 18, 0x77452e);
        graphics.drawImage(eTavernFont, eBackx + 84, eBacky + 10, 3);
        // Drops the last three characters of eNextRefreshStr, so an 8-character value shows its
        // first 5. The value needs at least three characters, so cmd7320 has to set it before the
        // first frame.
        graphics.drawDepictRimFont("武将将在" + eNextRefreshStr.substring(0, eNextRefreshStr.length() - 3) + "刷新", eBackx + 175, eBacky
            + 43, 0x77452e, 0xfebe77, 20, 3);
        eMechanicalRefreshBn.draw(graphics, eBackx + 392, eBacky + 42);
        eSkimThroughBn.draw(graphics, eBackx + 590, eBacky + 42);
        eMercenaryCloseBn.draw(graphics, eCloseBnx, eCloseBny);
        if ((eShopMercenaryData != null) && (eShopMercenaryData.size() > 0))
        {
            for (int i = 0; i < eShopMercenaryData.size(); i++)
            {
                Member member = eShopMercenaryData.get(i);
                // Shop card i is drawn at eMerx + 147 * i with no scroll offset; the release hit
                // test covers five such cards.
                drawTavernMercenary(member, eMerx + eMers * i, eMery);
            }
        }
        graphics.drawImage(eMercenaryInfoBackPic, eBackx + 28, eBacky + 297, 20);
        if ((eHaveMercenaryData != null) && (eHaveMercenaryData.size() > 0))
        {
            // Up to six owned members are drawn at fixed positions, with empty frames filling the
            // rest; more than six are drawn shifted by eMovex inside a clip 14 px left of the row
            // and 6 * 111 + 7 = 673 px wide.
            if (eHaveMercenaryData.size() <= 6)
            {
                for (int i = 0; i < 6; i++)
                {
                    if (i < eHaveMercenaryData.size())
                    {
                        Member member = eHaveMercenaryData.get(i);
                        drawHaveMercenary(member, eHmerx + eHmers * i, eNHmery);
                    }
                    else
                    {
                        graphics.drawImage(eNormalHeadBack, eHmerx + eHmers * i, eNHmery, 20);
                    }
                }
            }
            else
            {
                graphics.setClip(eHmerx - 14, eNHmery, eHmers * 6 + 7, 140);
                for (int i = 0; i < eHaveMercenaryData.size(); i++)
                {
                    Member member = eHaveMercenaryData.get(i);
                    drawHaveMercenary(member, eHmerx + eHmers * i + eMovex, eNHmery);
                }
                graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
                if (eHaveMercenaryData.size() > 6)
                {
                    // The arrows follow the same rule as the team view: left while scrolled, right
                    // while cards remain past the right edge. Both are drawn with anchor 20, the
                    // MIDP top-left anchor.
                    if (eMovex < 0)
                    {
                        graphics.drawImage(eArrow, eBackx + 11, eBacky + 348, 20);
                    }
                    if (eMovex > -eHaveMerWidthCount)
                    {
                        graphics.drawRegion(eArrow, 0, 0, eArrow.getWidth(), eArrow.getHeight(), 2, eBackx + 718, eBacky
                            + 348, 20);
                    }
                }
            }
        }
        else
        {
            for (int i = 0; i < 6; i++)
            {
                graphics.drawImage(eNormalHeadBack, eHmerx + eHmers * i, eNHmery, 20);
            }
        }
        if (eShowMercenaryInfomation)
        {
            if (eMemberInfomation != null)
            {
                drawMercenaryImfomation(eMemberInfomation);
            }
        }
        if (eShowTeamDescribe)
        {
            DrawTeamResult();
        }
        // The listener runs after drawing, so its changes show from the next frame.
        listenToButton();
    }

    /**
     * Draws one shop card: background, animation, name bar, quality badge, level, price with its
     * currency icon, and a dark overlay with eRecruited when the member's eHavedMercenary is 0.
     */
    public void drawTavernMercenary(Member member, int x, int y)
    {
        if (member != null)
        {
            graphics.drawImage(eMercenarySimpleBack, x, y, 20);
            // The first three characters of the animation file name choose the model's x position:
            // the three listed prefixes draw at x + 60, any other 6 px further left. The name must
            // be at least three characters long.
            if (member.ogmAniFileName.substring(0, 3).equals("wuj") || member.ogmAniFileName.substring(0, 3).equals("hua")
                || member.ogmAniFileName.substring(0, 3).equals("qun"))
            {
                // The animation must already be in allMercenaryAni under this name, which cmd7320
                // ensures for shop members.
                allMercenaryAni.get(member.ogmAniFileName).show(graphics, x + 60, y + 173);
            }
            else
            {
                allMercenaryAni.get(member.ogmAniFileName).show(graphics, x + 60 - 6, y + 173);
            }
            graphics.drawImage(eMercenaryNameKuangSmall, x + 17, y - 15, 20);
            graphics.drawString(member.ogmName, x + 72, y, 0xffffff, 20, 3);
            // eQualityType holds five badges side by side, and quality q takes the q-th fifth. For
            // an image 150 px wide, quality 2 starts at 60 and is 30 px wide.
            graphics.drawRegion(eQualityType, member.eMercenaryQuality * eQualityType.getWidth() / 5, 0, (eQualityType.getWidth() / 5),
                eQualityType.getHeight(), 0, x + 124, y + 156, 3);
            graphics.drawImage(eLv, x + 28, y + 40, 3);
            // eLevelNum holds ten digit glyphs in a row, and the level is centred on x + 28: for
            // level 15 with a 200 px strip, each glyph is 20 px, two digits make 40, and drawing
            // starts at x + 28 - 20 = x + 8.
            igMainCanvas.drawShuZiAllClip(graphics, eLevelNum, member.ogmLevel + "", x + 28
                - (((member.ogmLevel + "").length() * eLevelNum.getWidth()) / 10 / 2), y + 15, 1);
            // Sale type 0 shows eMercenaryZuanshi and any other value eMercenaryJinbi, matching
            // the two price labels chosen in initMercenaryInfomation.
            if (member.eSaleType == 0)
            {
                graphics.drawImage(eMoneyBack, x + 8, y + 174, 20);
                graphics.drawImage(eMercenaryZuanshi, x + 15, y + 179, 20);
            }
            else
            {
                graphics.drawImage(eMoneyBack, x + 8, y + 174, 20);
                graphics.drawImage(eMercenaryJinbi, x + 15, y + 179, 20);
            }
            igMainCanvas.drawShuZi_suo(graphics, eMoneyCount, member.eMarketPrice + "", x + 80
                - (((member.eMarketPrice + "").length() * eMoneyCount.getWidth()) / 10 / 2), y + 184, ((eMoneyCount.getWidth()) / 10),
                eMoneyCount.getHeight(), 0);
            if (member.eHavedMercenary == 0)
            {
                graphics.setColor(0x000000);
                graphics.setAlpha(160);
                // The overlay uses the team view's card size, 148 by 182, inset 8 px on each side,
                // which gives a 132 by 166 box.
                graphics.fillRoundRect(x + 8, y + 8, eMerItemw - 16, eMerItemh - 16, 25, 25);
                graphics.setAlpha(255);
                graphics.drawImage(eRecruited, x + 10, y + 76, 20);
            }
        }
    }

    /**
     * Draws one owned card on the team view: it uses eMemberBack and a centred translucent name
     * bar, draws no price, and shows eToPlay instead of the recruited mark when the mercenary is
     * on the team.
     */
    public void drawTavernMercenary(Member member, Button dismissBn, int x, int y)
    {
        if (member != null)
        {
            graphics.drawImage(eMemberBack, x, y, 20);
            if (member.ogmAniFileName.substring(0, 3).equals("wuj") || member.ogmAniFileName.substring(0, 3).equals("hua")
                || member.ogmAniFileName.substring(0, 3).equals("qun"))
            {
                allMercenaryAni.get(member.ogmAniFileName).show(graphics, x + 60, y + 173);
            }
            else
            {
                allMercenaryAni.get(member.ogmAniFileName).show(graphics, x + 60 - 6, y + 173);
            }
            // The name bar is drawn at alpha 200 and centred on the card, with the name outlined
            // on top of it.
            graphics.drawAlphaImage(eMercenaryNameKuangSmall, (eMerItemw / 2) + x, y - 5, 200, 3);
            graphics.drawDepictRimFont(member.ogmName, (eMerItemw / 2) + x, y - 5, 0x000000, 0xffffff, 16, 3);
            graphics.drawRegion(eQualityType, member.eMercenaryQuality * eQualityType.getWidth() / 5, 0, (eQualityType.getWidth() / 5),
                eQualityType.getHeight(), 0, x + 124, y + 156, 3);
            graphics.drawImage(eLv, x + 28, y + 40, 3);
            igMainCanvas.drawShuZiAllClip(graphics, eLevelNum, member.ogmLevel + "", x + 28
                - (((member.ogmLevel + "").length() * eLevelNum.getWidth()) / 10 / 2), y + 15, 1);
            if (member.eMercenaryGoOutToFightEnemy == 1)
            {
                graphics.setColor(0x000000);
                graphics.setAlpha(160);
                graphics.fillRoundRect(x + 8, y + 8, eMerItemw - 16, eMerItemh - 16, 25, 25);
                graphics.setAlpha(255);
                graphics.drawImage(eToPlay, (eMerItemw / 2) + x, (eMerItemh / 2) + y, 3);
            }
            // The card's dismiss button is drawn below the card at x + 70 and y + 185; the card
            // loops only pass cards whose button exists.
            if (dismissBn != null)
            {
                dismissBn.draw(graphics, x + 70, y + 185);
            }
        }
    }

    /**
     * Draws one owned icon in the tavern row from the head icon alone, with no animation, so owned
     * members read by cmd7320 need no animation file.
     */
    public void drawHaveMercenary(Member member, int x, int y)
    {
        graphics.drawImage(eNormalHeadBack, x, y, 20);
        igMainCanvas.drawGoodsIcon(graphics, member.ogmHead, x + 47, y + 47, 3);
        // Anchor 17 is the MIDP top and horizontal centre anchor, so the big name bar is centred
        // at x + 48 under the icon.
        graphics.drawImage(eMercenaryNameKuangBig, (x - 11) + 59, y + 97, 17);
        graphics.drawString(member.ogmName, x + 47, y + 111, 0xffffff, 20, 3);
        graphics.drawRegion(eQualityType, member.eMercenaryQuality * eQualityType.getWidth() / 5, 0, (eQualityType.getWidth() / 5),
            eQualityType.getHeight(), 0, x + 55, y + 64, 20);
        graphics.drawImage(eLv, x + 5, y + 22, 20);
        // Level digits are centred with 2 px less than each glyph's width, so for 20 px glyphs two
        // digits take 36 px and start at x + 2.
        igMainCanvas.drawShuZiAllClip(graphics, eLevelNum, member.ogmLevel + "", x + 20
            - (((member.ogmLevel + "").length() * (eLevelNum.getWidth() / 10 - 2)) / 2), y + 1, 2);
    }

    /**
     * Draws one team slot centred on x, y: a locked slot gets the lock image, while an opened slot
     * that is not empty gets the head icon and level. Only hired mercenaries (state 2) also get a
     * quality badge, so the player's slot has none.
     */
    public void drawHaveConfigureMercenary(Member member, int x, int y)
    {
        graphics.drawImage(eTallHeadBack, x, y, 3);
        graphics.drawImage(eMercenaryNameKuangBig, x, y + 64, 3);
        igMainCanvas.newCutString.drawRowText(graphics, member.ogmName, 16, x, y + 64, 300, 50, 3,
            0xffffff, 0);
        if ((member.eMercenaryOpened == false))
        {
            graphics.drawImage(eSuo, x, y, 3);
        }
        if (member.eMercenaryOpened && (member.eMercenaryState != -1))
        {
            igMainCanvas.drawGoodsIcon(graphics, member.ogmHead, x, y, 3);
            if (member.eMercenaryState == 2)
            {
                graphics.drawRegion(eQualityType, member.eMercenaryQuality * eQualityType.getWidth() / 5, 0, (eQualityType.getWidth() / 5),
                    eQualityType.getHeight(), 0, x + 24, y + 30, 3);
            }
            graphics.drawImage(eLv, x - 25, y - 20, 3);
            igMainCanvas.drawShuZiAllClip(graphics, eLevelNum, member.ogmLevel + "", x - 25
                - (((member.ogmLevel + "").length() * (eLevelNum.getWidth() / 10 - 2)) / 2), y - 45, 1);
        }
    }

    /**
     * Draws the detail panel for the given member using the lines in eMercenaryInfomation, which
     * must be built first by initMercenaryInfomation, and puts the skill dialog on top when it is
     * shown.
     */
    public void drawMercenaryImfomation(Member member)
    {
        igMainCanvas.drawTransparentBJ(graphics, 80);
        graphics.drawImage(eMercenaryRoleBack, eRoleBackx, eRoleBacky, 20);
        eMercenaryRoleCloseBn.draw(graphics, eRoleBackx + 366, eRoleBacky + 16);
        graphics.drawImage(eNormalHeadBack, eRoleBackx + 21, eRoleBacky + 23, 20);
        igMainCanvas.drawGoodsIcon(graphics, member.ogmHead, eRoleBackx + 68, eRoleBacky + 70, 3);
        graphics.drawImage(eSkillBack, eRoleBackx + 168, eRoleBacky + 20, 20);
        int skillx = eRoleBackx + 183;
        int skilly = eRoleBacky + 34;
        int skills = 44;
        // Nine cells are drawn column by column: the first eight get an empty cell frame and the
        // ninth gets eSkillFont; a skill icon is then drawn over any cell whose index is below the
        // skill count.
        for (int i = 0; i < 9; i++)
        {
            if (i < 8)
            {
                graphics.drawImage(eSkillSmallBack, skillx + (i / 3) * skills, skilly + (i % 3) * skills, 20);
            }
            else
            {
                graphics.drawImage(eSkillFont, skillx + (i / 3) * skills, skilly + (i % 3) * skills, 20);
            }
            if ((member.eMercenarySkills != null) && (member.eMercenarySkills.size() > 0))
            {
                if (i < member.eMercenarySkills.size())
                {
                    Skill skill = member.eMercenarySkills.get(i);
                    igMainCanvas.drawGoodsIcon(graphics, skill.ImageID, skillx + (i / 3) * skills, skilly + (i % 3) * skills,
                        20);
                }
            }
        }
        int infox = eRoleBackx + 29;
        int infoy = eRoleBacky + 118;
        int infos = 26;
        if (eMercenaryInfomation != null)
        {
            for (int i = 0; i < eMercenaryInfomation.length; i++)
            {
                if (i > 8)
                {
                    infox = eRoleBackx + 206;
                    infoy = eRoleBacky + 197;
                }
                igMainCanvas.newCutString.drawRowText(graphics, eMercenaryInfomation[i], 20, infox, infoy + (i > 8 ? i - 9 : i) * infos, 300, 50,
                    20, 0xffffff, 0);
            }
        }
        // Type 0 shows the recruit button and any other value shows dismiss. eRecruitBn is created
        // only by igInit, and the team view always opens the panel with type 1.
        if (eClickAreaType == 0)
        {
            eRecruitBn.draw(graphics, eRoleBackx + eRoleBackw / 2, eRoleBacky + eRoleBackh - 7);
        }
        else
        {
            eDismissBn.draw(graphics, eRoleBackx + eRoleBackw / 2, eRoleBacky + eRoleBackh - 7);
        }
        // The skill dialog is drawn last so it covers the panel.
        if (igMainCanvas.isShowDialog)
        {
            igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth / 2, ScreenHeight / 10,
                -1, 400, 1);
        }
    }

    /**
     * Same panel layout as drawMercenaryImfomation, without the recruit or dismiss button and
     * without the skill dialog.
     */
    public void drawMercenaryImfomationNoButton(Member member)
    {
        igMainCanvas.drawTransparentBJ(graphics, 80);
        graphics.drawImage(eMercenaryRoleBack, eRoleBackx, eRoleBacky, 20);
        eMercenaryRoleCloseBn.draw(graphics, eRoleBackx + 366, eRoleBacky + 16);
        graphics.drawImage(eNormalHeadBack, eRoleBackx + 21, eRoleBacky + 23, 20);
        igMainCanvas.drawGoodsIcon(graphics, member.ogmHead, eRoleBackx + 68, eRoleBacky + 70, 3);
        graphics.drawImage(eSkillBack, eRoleBackx + 168, eRoleBacky + 20, 20);
        int skillx = eRoleBackx + 183;
        int skilly = eRoleBacky + 34;
        int skills = 44;
        for (int i = 0; i < 9; i++)
        {
            if (i < 8)
            {
                graphics.drawImage(eSkillSmallBack, skillx + (i / 3) * skills, skilly + (i % 3) * skills, 20);
            }
            else
            {
                graphics.drawImage(eSkillFont, skillx + (i / 3) * skills, skilly + (i % 3) * skills, 20);
            }
            if ((member.eMercenarySkills != null) && (member.eMercenarySkills.size() > 0))
            {
                if (i < member.eMercenarySkills.size())
                {
                    Skill skill = member.eMercenarySkills.get(i);
                    igMainCanvas.drawGoodsIcon(graphics, skill.ImageID, skillx + (i / 3) * skills, skilly + (i % 3) * skills,
                        20);
                }
            }
        }
        int infox = eRoleBackx + 29;
        int infoy = eRoleBacky + 118;
        int infos = 26;
        if (eMercenaryInfomation != null)
        {
            for (int i = 0; i < eMercenaryInfomation.length; i++)
            {
                if (i > 8)
                {
                    infox = eRoleBackx + 206;
                    infoy = eRoleBacky + 197;
                }
                igMainCanvas.newCutString.drawRowText(graphics, eMercenaryInfomation[i], 20, infox, infoy + (i > 8 ? i - 9 : i) * infos, 300, 50,
                    20, 0xffffff, 0);
            }
        }
    }

    public void initMercenaryInfomation(Member member)
    {
        eMercenaryInfomation = new String[15];
        eMercenaryInfomation[0] = member.ogmName;
        eMercenaryInfomation[1] = "$0xff6c02等级：" + member.ogmLevel + "@";
        eMercenaryInfomation[2] = "势力：$" + getCountryFontColor(member.eMercenaryOfCountry) + member.eMercenaryOfCountry + "@";
        // The price label follows eSaleType the same way as the card's currency icon: 0 picks the
        // first label, anything else the second.
        eMercenaryInfomation[3] = "价格：" + member.eMarketPrice + (member.eSaleType == 0 ? "元宝" : "金币");
        eMercenaryInfomation[4] = "生命：" + member.meMaxHP;
        eMercenaryInfomation[5] = "能量：" + member.meMaxMP;
        eMercenaryInfomation[6] = "最小攻击：" + member.attackMin;
        eMercenaryInfomation[7] = "最大攻击：" + member.attackMax;
        eMercenaryInfomation[8] = "护甲：" + member.physicalDefense;
        eMercenaryInfomation[9] = "穿透：" + member.armorPenetration;
        eMercenaryInfomation[10] = "命中：" + member.hitRate;
        eMercenaryInfomation[11] = "闪避：" + member.dodge;
        eMercenaryInfomation[12] = "暴击：" + member.knockRate;
        eMercenaryInfomation[13] = "韧性：" + member.toughness;
        eMercenaryInfomation[14] = "速度：" + member.speed;
    }

    private String getCountryFontColor(String country)
    {
        // Returns a color code as text for three country values and "0xaf6745" for any other; the
        // country must not be null, because equals is called on it.
        return (country.equals("蜀") ? "0x58cc13" : (country.equals("魏") ? "0x358dd7" : (country.equals("吴") ? "0xa13542" : "0xaf6745")));
    }

    /**
     * Draws the scrollable team description panel: the strings are placed four rows per team,
     * offset by eMovey, clipped to 14 rows, with a scroll bar at the right.
     */
    public void DrawTeamResult()
    {
        igMainCanvas.drawTransparentBJ(graphics, 80);
        graphics.drawImage(eTeamResultBack, eTeamBackx, eTeamBacky, 20);
        eMercenaryRoleCloseBn.draw(graphics, eTeamBackx + eTeamBackw - 18, eTeamBacky + 18);
        graphics.drawImage(eTeamResultFont, eTeamBackx + eTeamBackw / 2, eTeamBacky + 6, 3);
        // The clip is 300 px wide and 24 * 14 = 336 px tall, matching the 14 rows subtracted in
        // eTeamDiscribeHeightCount.
        graphics.setClip(eTeamBackx + 25, eTeamBacky + 39, 300, eLineOffset * 14);
        // offset starts one row above the top, so the first entry lands at 0. Each entry adds 24
        // px, except indices 3, 6, 9 and so on, which add 48 to leave a gap between teams: indices
        // 0, 1, 2 sit at 0, 24, 48, and index 3 at 96.
        int offset = -eLineOffset;
        int flag = 3;
        for (int i = 0; i < eTeamDescribe.size(); i++)
        {
            String item = eTeamDescribe.get(i);
            // An empty or null entry ends the text loop; the clip is then reset as usual.
            if (item != null && item.length() > 0)
            {
                if (i == flag)
                {
                    offset += eLineOffset * 2;
                    flag += 3;
                }
                else
                {
                    offset += eLineOffset;
                }
                // Entries more than one row above the visible top are skipped; the loop ends at
                // the first entry more than 15 rows below it, since all later ones are lower
                // still.
                if(eTeamBacky + 39 + offset + eMovey < eTeamBacky + 39 - eLineOffset){
                	continue;
                }
                if (eTeamBacky + 39 + offset + eMovey > eTeamBacky + 39 + eLineOffset * 15)
                {
                    break;
                }
                igMainCanvas.newCutString.drawRowText(graphics, item, 20, eTeamBackx + 25, eTeamBacky + 39 + offset + eMovey, 300, 50,
                    20, 0xffffff, 0);
            }
            else
                break;
        }
        graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
        // The bar gets the total scroll range and the current position as -eMovey, which is never
        // negative.
        igMainCanvas.drawScrollBar(graphics, eTeamBackx+288, eTeamBacky+54, 308, eTeamDiscribeHeightCount, -eMovey);
    }

    /**
     * The tavern view has no key handling; sendCmd and both key hooks do nothing.
     */
    @Override
    public void sendCmd()
    {
    }

    @Override
    public void igKeyPress(int x)
    {
    }

    @Override
    public void igKeyReleased(int x)
    {
    }

    @Override
    public void igPointerPressed(int x, int y)
    {
        // Only records the press point; the tavern view does its hit tests on release and uses
        // this point for drag deltas.
        eTempx = x;
        eTempy = y;
    }

    /**
     * Handles a release on the tavern view: the skill grid and panel buttons while the detail
     * panel is open, the close button while the team description is open, otherwise the header
     * buttons, then shop cards, then owned icons.
     */
    @Override
    public void igPointerReleased(int x, int y)
    {
        if (eShowMercenaryInfomation)
        {
            if (igMainCanvas.isShowDialog)
            {
                if (igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte) 1))
                {
                }
            }
            else
            {
                int skillx = eRoleBackx + 183;
                int skilly = eRoleBacky + 34;
                int skills = 44;
                if ((MainCanvas.isClick(x, y, skillx, skilly, 132, 132)) && MainCanvas.SamePoint())
                {
                    if ((eMemberInfomation.eMercenarySkills != null) && (eMemberInfomation.eMercenarySkills.size() > 0))
                    {
                        for (int i = 0; i < eMemberInfomation.eMercenarySkills.size(); i++)
                        {
                            if (MainCanvas.isClick(x, y, skillx + (i / 3) * skills, skilly + (i % 3) * skills, skills, skills))
                            {
                                Skill skill = eMemberInfomation.eMercenarySkills.get(i);
                                igMainCanvas.isGoods_OK = 222;
                                igMainCanvas.isGoodsImg_OK = skill.ImageID;
                                igMainCanvas.dialogView.dialogSkill = skill;
                                igMainCanvas.dialogView.str = skill.EquipDescribe;
                                igMainCanvas.isShowDialog = true;
                            }
                        }
                    }
                }
                else
                {
                    // Type 0 means a shop member, so only the recruit button is tested; otherwise
                    // the dismiss button is.
                    if (eMercenaryRoleCloseBn.isClickButton(x, y, (byte) 1))
                    {
                    }
                    else if (eClickAreaType == 0)
                    {
                        if (eRecruitBn.isClickButton(x, y, (byte) 0))
                        {
                        }
                    }
                    else if (eDismissBn.isClickButton(x, y, (byte) 0))
                    {
                    }
                }
            }
        }
        else
        {
            if (eShowTeamDescribe)
            {
                if (eMercenaryRoleCloseBn.isClickButton(x, y, (byte) 1))
                {
                }
            }
            else
            {
                if (eMercenaryCloseBn.isClickButton(x, y, (byte) 1))
                {
                }
                else if (eMechanicalRefreshBn.isClickButton(x, y, (byte) 0))
                {
                }
                else if (eSkimThroughBn.isClickButton(x, y, (byte) 0))
                {
                }
                else if (MainCanvas.isClick(x, y, eMerx, eMery, eMers * 5, 200))
                {
                    if (MainCanvas.SamePoint())
                    {
                        if ((eShopMercenaryData != null) && (eShopMercenaryData.size() > 0))
                        {
                            for (int i = 0; i < eShopMercenaryData.size(); i++)
                            {
                                if (MainCanvas.isClick(x, y, eMerx + eMers * i, eMery, 140, 200))
                                {
                                    eMemberInfomation = eShopMercenaryData.get(i);
                                    eClickAreaType = 0;
                                    // A shop member is identified by its shop index, not a UID.
                                    eSelectMercenary = eMemberInfomation.eMercenaryOfShopIndex;
                                    initMercenaryInfomation(eMemberInfomation);
                                    eShowMercenaryInfomation = true;
                                    return;
                                }
                            }
                        }
                    }
                }
                else if (MainCanvas.isClick(x, y, eHmerx, eHmery, eHmers * 6, 140))
                {
                    if (MainCanvas.SamePoint())
                    {
                        if ((eHaveMercenaryData != null) && (eHaveMercenaryData.size() > 0))
                        {
                            for (int i = 0; i < eHaveMercenaryData.size(); i++)
                            {
                                if (MainCanvas.isClick(x, y, eHmerx + eHmers * i + eMovex, eHmery, 80, 140))
                                {
                                    eMemberInfomation = eHaveMercenaryData.get(i);
                                    eClickAreaType = 1;
                                    eSelectMercenary = eMemberInfomation.ogmUID;
                                    initMercenaryInfomation(eMemberInfomation);
                                    eShowMercenaryInfomation = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 拖拽事件
    @Override
    public void igPointerDragged(int x, int y)
    {
        // Nothing scrolls while the menu effect is running or the detail panel is open.
        if (!igMainCanvas.getMenuEffectState())
        {
            if (!eShowMercenaryInfomation)
            {
                if (eShowTeamDescribe)
                {
                    if (MainCanvas.isClick(x, y, eTeamBackx, eTeamBacky, eTeamBackw, eTeamBackh))
                    {
                        if (eTempy > y)
                        {
                            eMovey -= eTempy - y;
                            eTempy = y;
                            if (eMovey <= -Math.max(eTeamDiscribeHeightCount, 0))
                            {
                                eMovey = -Math.max(eTeamDiscribeHeightCount, 0);
                            }
                        }
                        if (eTempy < y)
                        {
                            eMovey += y - eTempy;
                            eTempy = y;
                            if (eMovey >= 0)
                            {
                                eMovey = 0;
                            }
                        }
                    }
                }
                else
                {
                    // The owned row scrolls only with more than six members and a positive range,
                    // clamped between -eHaveMerWidthCount and 0 in the same way as the team view's
                    // row.
                    if (MainCanvas.isClick(x, y, eHmerx, eHmery, eHmers * 6, 140))
                    {
                        if ((eHaveMercenaryData.size() > 6) && (eHaveMerWidthCount > 0))
                        {
                            if (eTempx > x)
                            {
                                eMovex -= eTempx - x;
                                eTempx = x;
                                if (eMovex <= -eHaveMerWidthCount)
                                {
                                    eMovex = -eHaveMerWidthCount;
                                }
                            }
                            if (eTempx < x)
                            {
                                eMovex += x - eTempx;
                                eTempx = x;
                                if (eMovex >= 0)
                                {
                                    eMovex = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once per tavern frame and acts on at most one button whose click effect has ended,
     * calling clickFinish so the action fires once.
     */
    private void listenToButton()
    {
        if (eShowMercenaryInfomation)
        {
            if (igMainCanvas.isShowDialog && igMainCanvas.dialogCloseBn.isClickEffectEnd())
            {
                igMainCanvas.dialogCloseBn.clickFinish();
                igMainCanvas.isShowDialog = false;
            }
            else
            {
                if (eMercenaryRoleCloseBn.isClickEffectEnd())
                {
                    eMercenaryRoleCloseBn.clickFinish();
                    eMemberInfomation = null;
                    eClickAreaType = -1;
                    eSelectMercenary = -1;
                    eMercenaryInfomation = null;
                    eShowMercenaryInfomation = false;
                }
                else if (eRecruitBn.isClickEffectEnd())
                {
                    // Recruit sends command 7321; its reply, cmd7321, requests a new 7320 list, so
                    // the tavern is redrawn from fresh data.
                    eRecruitBn.clickFinish();
                    igMainGame.gameSendCmd(7321, true);
                    eMercenaryInfomation = null;
                    eMemberInfomation = null;
                    eShowMercenaryInfomation = false;
                }
                else if (eDismissBn.isClickEffectEnd())
                {
                    // Dismiss always asks for confirmation here with ts_type 24, the same prompt
                    // type the team view uses.
                    eDismissBn.clickFinish();
                    igMainCanvas.isTiShi = 3;
                    igMainGame.gameInfo = "是否将此武将解雇？";
                    igMainCanvas.ts_type = 24;
                    eMercenaryInfomation = null;
                    eMemberInfomation = null;
                    eShowMercenaryInfomation = false;
                }
            }
        }
        else
        {
            if (eShowTeamDescribe && eMercenaryRoleCloseBn.isClickEffectEnd())
            {
                eMercenaryRoleCloseBn.clickFinish();
                eShowTeamDescribe = false;
            }
            else
            {
                if (eMercenaryCloseBn.isClickEffectEnd())
                {
                    eMercenaryCloseBn.clickFinish();
                    // Close frees the tavern images and buttons before returning to status 0, so
                    // no tavern drawing may follow.
                    igClear();
                    igMainCanvas.GAME_PLAY_status = 0;
                }
                else if (eSkimThroughBn.isClickEffectEnd())
                {
                    eSkimThroughBn.clickFinish();
                    eShowTeamDescribe = true;
                    eMovey = 0;
                }
                else if (eMechanicalRefreshBn.isClickEffectEnd())
                {
                    eMechanicalRefreshBn.clickFinish();
                    // Refresh does not send anything itself; it opens a confirm prompt with
                    // ts_type 22.
                    igMainCanvas.isTiShi = 3;
                    igMainGame.gameInfo = "需要花费100元宝刷新酒馆佣兵，是否刷新？";
                    igMainCanvas.ts_type = 22;
                }
            }
        }
    }

    /**
     * The reply is a status byte; on 0 it carries the shop members, the owned members, the team
     * descriptions, the next refresh text and an optional purchase record, and the method then
     * loads tavern images and shop animations. On any other status only a message follows.
     */
    public void cmd7320(DataInputStream dataInputStream) throws IOException
    {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0)
        {
            int mercenaryCount = dataInputStream.readInt();
            Vector<Member> tempShopMercenaryData = new Vector<Member>();
            for (int i = 0; i < mercenaryCount; i++)
            {
                Member member = new Member();
                // Shop members are read in a different field order from owned members: shop index,
                // recruited flag, and later sale type and price take the places of UID and the
                // on-team flag.
                member.eMercenaryOfShopIndex = dataInputStream.readInt();
                member.eHavedMercenary = dataInputStream.readByte();
                member.eMercenaryQuality = dataInputStream.readByte();
                member.ogmHead = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(member.ogmHead);
                member.ogmAniFileName = dataInputStream.readUTF();
                member.ogmLevel = dataInputStream.readInt();
                member.ogmName = dataInputStream.readUTF();
                member.eSaleType = dataInputStream.readByte();
                member.eMarketPrice = dataInputStream.readInt();
                member.eMercenaryOfCountry = dataInputStream.readUTF();
                member.meMaxHP = dataInputStream.readInt();
                member.meMaxMP = dataInputStream.readInt();
                member.attackMax = dataInputStream.readInt();
                member.attackMin = dataInputStream.readInt();
                member.physicalDefense = dataInputStream.readInt();
                member.armorPenetration = dataInputStream.readInt();
                member.hitRate = dataInputStream.readInt();
                member.dodge = dataInputStream.readInt();
                member.knockRate = dataInputStream.readInt();
                member.toughness = dataInputStream.readInt();
                member.speed = dataInputStream.readInt();
                int memberSkillCount = dataInputStream.readInt();
                for (int j = 0; j < memberSkillCount; j++)
                {
                    Skill skill = new Skill();
                    skill.EquipUID = dataInputStream.readInt();
                    skill.ImageID = dataInputStream.readUTF();
                    GameIcon.addGoodsIcon(skill.ImageID);
                    skill.EquipName = dataInputStream.readUTF();
                    skill.EquipDescribe = dataInputStream.readUTF();
                    member.eMercenarySkills.add(skill);
                }
                tempShopMercenaryData.add(member);
            }
            eShopMercenaryData = tempShopMercenaryData;
            int haveMercenaryCount = dataInputStream.readInt();
            // Tavern scroll range for the owned row: for 9 owned, (9 - 6) * 111 = 333. With six or
            // fewer it is 0 and eMovex resets.
            if (haveMercenaryCount > 6)
            {
                eHaveMerWidthCount = (haveMercenaryCount - 6) * eHmers;
            }
            else
            {
                eHaveMerWidthCount = 0;
                eMovex = 0;
            }
            Vector<Member> tempHaveMercenaryData = new Vector<Member>();
            for (int j = 0; j < haveMercenaryCount; j++)
            {
                Member member = new Member();
                member.ogmUID = dataInputStream.readInt();
                member.eMercenaryQuality = dataInputStream.readByte();
                member.ogmHead = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(member.ogmHead);
                // Owned members in this reply have no animation name and no on-team flag; the
                // tavern draws them from the head icon only.
                member.ogmLevel = dataInputStream.readInt();
                member.ogmName = dataInputStream.readUTF();
                member.eMercenaryOfCountry = dataInputStream.readUTF();
                member.meMaxHP = dataInputStream.readInt();
                member.meMaxMP = dataInputStream.readInt();
                member.attackMax = dataInputStream.readInt();
                member.attackMin = dataInputStream.readInt();
                member.physicalDefense = dataInputStream.readInt();
                member.armorPenetration = dataInputStream.readInt();
                member.hitRate = dataInputStream.readInt();
                member.dodge = dataInputStream.readInt();
                member.knockRate = dataInputStream.readInt();
                member.toughness = dataInputStream.readInt();
                member.speed = dataInputStream.readInt();
                int memberSkillCount = dataInputStream.readInt();
                for (int k = 0; k < memberSkillCount; k++)
                {
                    Skill skill = new Skill();
                    skill.EquipUID = dataInputStream.readInt();
                    skill.ImageID = dataInputStream.readUTF();
                    GameIcon.addGoodsIcon(skill.ImageID);
                    skill.EquipName = dataInputStream.readUTF();
                    skill.EquipDescribe = dataInputStream.readUTF();
                    member.eMercenarySkills.add(skill);
                }
                tempHaveMercenaryData.add(member);
            }
            eHaveMercenaryData = tempHaveMercenaryData;
            int eTeamCount = dataInputStream.readInt();
            // Same layout as in cmd7323: four rows per team minus the 14 visible rows.
            eTeamDiscribeHeightCount = eLineOffset * eTeamCount * 4-(eLineOffset * 14);
            log.i("TeamCount", "TemaCount======>>>" + eTeamCount);
            eTeamDescribe.removeAllElements();
            for (int j = 0; j < eTeamCount; j++)
            {
                eTeamDescribe.addElement(dataInputStream.readUTF());
                eTeamDescribe.addElement(dataInputStream.readUTF());
                eTeamDescribe.addElement(dataInputStream.readUTF());
            }
            // Read before igInit runs, so igDisplays has a refresh string to cut on the first
            // frame.
            eNextRefreshStr = dataInputStream.readUTF();
            byte isBuy = dataInputStream.readByte();
            // A flag of 1 adds a name, count and price, which are reported through
            // TDGAItem.onPurchase; any other value adds nothing to the stream.
            if (isBuy == 1)
            {
                String goodsName = dataInputStream.readUTF();
                byte goodsNum = dataInputStream.readByte();
                int goodsPrice = dataInputStream.readInt();
                TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
            }
            // Images are loaded only after all data is read; igInit does nothing while eDismiss is
            // already loaded.
            igInit();
            // The map can be null after clearConfigureMercenaryRes; otherwise it is kept and only
            // missing shop animations are added.
            if (allMercenaryAni == null)
            {
                allMercenaryAni = new HashMap<String, Animation>();
            }
            for (int i = 0; i < eShopMercenaryData.size(); i++)
            {
                Member member = new Member();
                member = eShopMercenaryData.get(i);
                if (!allMercenaryAni.containsKey(member.ogmAniFileName))
                {
                    Animation ani = new Animation("model/" + member.ogmAniFileName + ".mdl");
                    ani.setAction(2, 1);
                    allMercenaryAni.put(member.ogmAniFileName, ani);
                    log.i("佣兵动画文件加载", "佣兵动画集合中添加：" + member.ogmAniFileName + ".png");
                }
                else
                {
                    log.i("佣兵动画文件加载", "佣兵动画集合中包含此动画：" + member.ogmAniFileName + ".png");
                }
            }
        }
        else
        {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    /**
     * The reply to a recruit: on success an optional purchase is reported and a new 7320 list is
     * requested so the shop and owned rows refresh; on failure the message is shown.
     */
    public void cmd7321(DataInputStream dataInputStream) throws IOException
    {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0)
        {
            byte isBuy = dataInputStream.readByte();
            if (isBuy == 1)
            {
                String goodsName = dataInputStream.readUTF();
                byte goodsNum = dataInputStream.readByte();
                int goodsPrice = dataInputStream.readInt();
                TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
            }
            eComeInState = 0;
            igMainGame.gameSendCmd(7320, false);
        }
        else
        {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    /**
     * On success, requests the list for the screen that is open: status -127 asks for the tavern
     * data (7320), and any other status asks for the team data (7323).
     */
    public void cmd7322(DataInputStream dataInputStream) throws IOException
    {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0)
        {
            eComeInState = 0;
            if (igMainCanvas.GAME_PLAY_status == -127)
            {
                igMainGame.gameSendCmd(7320, false);
            }
            else
            {
                igMainGame.gameSendCmd(7323, false);
            }
        }
        else
        {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }
}
