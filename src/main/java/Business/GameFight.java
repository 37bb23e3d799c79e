/*
 * Plays back a scripted two-sided fight, then shows a win or lose banner and a reward or loss
 * screen. Each igDisplays call runs drawFight, which dispatches on gameFightState through the VS
 * intro, slide-in, fighting, result banner, reward and pause phases. While fighting, a second
 * state machine on gameFightingState walks fightRoundInfo with the roundIndex and skillIndex
 * cursors, starts animations and calls updateSkillIndex when they finish. Each skill's effect
 * records drive HP and MP bars, floating numbers, labels and buff icons through shared fields.
 * Callers fill the public side fields, allSkillEffect and fightRoundInfo before igInit; igClear
 * releases images and sounds.
 */
package Business;

import Business.utils.ImageUtil;

import Sdk.animation.Animation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

/**
 * Screen driven through the ICanvas hooks: igInit loads everything, igDisplays draws one frame and
 * advances the animations, the pointer hooks route taps, and igClear frees resources. Every phase
 * here advances by a fixed step per drawn frame, so animation speed follows the frame rate.
 */
public class GameFight extends ICanvas {

	/**
	 * mc supplies the shared dialogs, buttons, the PvE screen and the current canvas; in this
	 * class mg is used only to send numbered commands through gameSendCmd.
	 */
	public MainCanvas mc;
	public MainGame mg;

	/**
	 * Fight kinds received into fightTypeToClient; isPvE sorts them into PvE (mob and task kinds)
	 * and everything else, which picks the reward and loss resources and screens.
	 */
	public static final byte FIGHT_TYPE_NOMAL = 0;
	public static final byte FIGHT_TYPE_FRIEND = 1;
	public static final byte FIGHT_TYPE_RIVAL = 2;
	public static final byte FIGHT_TYPE_REVENGE = 3;
	public static final byte FIGHT_TYPE_MATCH = 4;
	public static final byte FIGHT_TYPE_TEST = 5;
	public static final byte FIGHT_TYPE_TESTER = 6;
	public static final byte FIGHT_TYPE_RAND = 7;
	public static final byte FIGHT_TYPE_CHALLENGE = 8;
	public static final byte FIGHT_TYPE_MOB = 10;
	public static final byte FIGHT_TYPE_MOB_RESU = 13;
	public static final byte FIGHT_TYPE_TASK = 11;
	public static final byte FIGHT_TYPE_TASK_RESU = 12;

	/**
	 * Sub-states of the fighting phase, held in gameFightingState and read by drawFighting. SELF
	 * and OTHERSIDE name the side whose animation is playing or who receives the hit. NONE matches
	 * no case in drawFighting, so the scene is drawn but the script does not advance.
	 */
	public static final byte FIGHTING_STATE_NONE = -1;
	public static final byte FIGHTING_STATE_SET_ROUNDSKILL_INFO = 0;
	public static final byte FIGHTING_STATE_SELF_ATTACK = 1;
	public static final byte FIGHTING_STATE_OTHERSIDE_ATTACK = 2;
	public static final byte FIGHTING_STATE_SELF_SKILL = 3;
	public static final byte FIGHTING_STATE_OTHERSIDE_SKILL = 4;
	public static final byte FIGHTING_STATE_SELF_USE_BUFF = 5;
	public static final byte FIGHTING_STATE_OTHERSIDE_USE_BUFF = 6;
	public static final byte FIGHTING_STATE_SELF_INJURED = 7;
	public static final byte FIGHTING_STATE_OTHERSIDE_INJURED = 8;
	public static final byte FIGHTING_STATE_SELF_DODGE = 9;
	public static final byte FIGHTING_STATE_OTHERSIDE_DODGE = 10;
	public static final byte FIGHTING_STATE_SELF_IMMUNE = 11;
	public static final byte FIGHTING_STATE_OTHERSIDE_IMMUNE = 12;
	public static final byte FIGHTING_STATE_SELF_ADD_BUFF = 13;
	public static final byte FIGHTING_STATE_OTHERSIDE_ADD_BUFF = 14;
	/**
	 * Reached once roundIndex passes the last round; drawFighting then switches the screen to
	 * STATE_FIGHT_OVER.
	 */
	public static final byte FIGHTING_STATE_OVER = 100;

	/**
	 * Action indices passed to setAction on the shared effect animations; the attack, injured and
	 * skill-start setters all play EFFECT_ATTACK.
	 */
	public static final byte EFFECT_ATTACK = 0;
	public static final byte EFFECT_INJURED = 1;

	/**
	 * Action indices for the two member animations; the fighting code picks them per outcome, for
	 * example ACTION_CRITED for a critical hit and ACTION_DODGE for a dodge, and returns to
	 * ACTION_STANDBY when an action ends.
	 */
	public static final byte ACTION_STANDBY = 0;
	public static final byte ACTION_ATTACK = 1;
	public static final byte ACTION_SKILL = 2;
	public static final byte ACTION_INJURED = 3;
	public static final byte ACTION_DODGE = 4;
	public static final byte ACTION_DEAD = 5;
	public static final byte ACTION_CRITED = 6;

	/**
	 * Side indices: used as the fightMember array index and as the side value that effect, number
	 * and label positions take.
	 */
	public static final byte POS_PLAYER = 0;
	public static final byte POS_ENEMY = 1;

	public static final byte CHECK_MONSTER = 0;
	public static final byte CHECK_DUNGEON = 1;

	/**
	 * Values of gameFightState, dispatched in drawFight. STATE_NONE has no case there, so only the
	 * detail overlays are drawn.
	 */
	public static final byte STATE_NONE = 0;
	public static final byte STATE_FIGHT_VS = 1;
	public static final byte STATE_FIGHT_READY = 2;
	public static final byte STATE_FIGHTING = 3;
	public static final byte STATE_FIGHT_OVER = 4;
	public static final byte STATE_FIGHT_REWRAD = 5;
	public static final byte STATE_FIGHT_PAUSE = 6;

	/**
	 * Role kinds for selfType and otherSideType; only MERCENARY is tested, when a skill icon tap
	 * decides whether viewSideAttachPlayerId is filled.
	 */
	public static final byte FIGHT_ROLETYPE_PALYER = 0;
	public static final byte FIGHT_ROLETYPE_MONSTER = 1;
	public static final byte FIGHT_ROLETYPE_MERCENARY = 2;

	// 跳过战斗
	public static final byte SKIP_PAY_TYPE_COIN = 0;
	public static final byte SKIP_PAY_TYPE_MOCA = 1;

	/**
	 * Outcome values for fightResult (this bout) and fightTotalResult (the whole run).
	 * FIGHT_RESULT_ING in fightTotalResult makes drawFightOver clear the bout, send command 3601
	 * and mark the PvE screen as continuing instead of showing rewards.
	 */
	public static final byte FIGHT_RESULT_WIN = 0;
	public static final byte FIGHT_RESULT_FAIL = 1;
	public static final byte FIGHT_RESULT_ING = 2;

	public static final byte PK_NOMAL = 0;
	public static final byte PK_BOSS = 1;
	public static final byte PK_PASS = 2;

	public static final byte TASK_NOMAL = 0;
	public static final byte TASK_PASS = 1;

	/**
	 * Fight script: one entry per round, each holding the ordered fightSkillInfo actions with
	 * their flags, outcome states and effect records. roundIndex and skillIndex point into it;
	 * roundNum is the round count where the cursors stop.
	 */
	public ArrayList<FightRoundInfo> fightRoundInfo;

	private Image imgFightBG_Up;
	private Image imgFightBG_Down;
	private Image imgFightMap;
	private Image imgFightHPWord;
	private Image imgFightMPWord;
	private Image imgFightHPMPPanel;
	public Image imgFightHPMPBar;
	private Image imgFightSkillIconBG;
	private Image imgFightSkillWord;
	private Image imgFightEquipIconBG;
	private Button imgFightSkipBG;
	private Image imgFightRoundWord;
	private Image imgFightWinWord;
	private Image imgFightLoseWord;
	private Image imgFightWinOrLoseBG;
	private Image imgSkillDescriptionPanel;
	private Image imgSkillInfoWord;
	private Image imgFightTeamPanel;
	private Image imgFightTeamDeadFlag;
	private Image imgFightRoundNum;
	private Image imgFightLevelWord;
	private Image imgFightLevelNum;
	private Button skillDetailCloseBtn;// 技能面板关闭按钮
	private Image eMercenaryNameKuangSmall;

	/**
	 * Exactly two members, indexed by POS_PLAYER and POS_ENEMY; rebuilt by initFightMember and
	 * nulled by clearFightMember and clearFight.
	 */
	public Member[] fightMember;

	/**
	 * Own side's display data, filled by the caller before igInit. selfMaxHP and selfMaxSP divide
	 * bar widths, so they must not be zero.
	 */
	public String selfHead;
	public String selfAniFileName;
	public String selfName;
	public int selfId;
	public byte selfJob;
	public int selfSex;
	public int selfLevel;
	public byte selfType;
	public String selfVipEffectAniFileName;
	public int selfVipLevel;
	public int selfCurHP;
	public int selfMaxHP;
	public int selfCurSP;
	public int selfMaxSP;
	public int selfAttachPlayerId;
	public Vector<FightSkillData> selfSkillIcon;
	public int selfSkillIconNum;
	// 佣兵最新装备
	public Vector<FightTeam> selfFightTeam = new Vector<FightTeam>();
	/**
	 * "-1" marks that no changed equipment is shown; any other value is a file stem loaded from
	 * equip/ and drawn beside the member by drawMemberWeapon.
	 */
	public String selfChangeEquipFileName = "";
	public String selfChangeEquipName = "";

	public Vector<IEquip> selfEquips = new Vector<IEquip>();

	public String otherSideHead;
	public String otherSideAniFileName;
	public String otherSideName;
	public int otherSideId;
	public byte otherSideJob;
	public byte othersideSex;
	public int otherSideVipLevel;
	public byte otherSideType;
	public int otherSideCurHP;
	public int otherSideMaxHP;
	public int otherSideCurSP;
	public int otherSideMaxSP;
	public int otherSideAttachPlayerId;
	public String otherSideVipEffectAniFileName;
	public Vector<FightSkillData> otherSideSkillIcon;
	public int otherSideSkillIconNum;
	public Vector<FightTeam> otherSideFightTeam = new Vector<FightTeam>();
	/**
	 * Same "-1" convention as selfChangeEquipFileName; this field has no default, and
	 * initFightMember calls equals on it, so it must be set before igInit.
	 */
	public String otherSideChangeEquipFileName;
	public String otherSideChangeEquipName;

	public Vector<IEquip> otherEquips = new Vector<IEquip>();

	/**
	 * Target of a detail request: tap handling in igPointerReleased fills these from the tapped
	 * side before sending command 3602 for a skill or 3603 for equipment.
	 */
	public int viewSideId;
	public byte viewSideType;
	public int viewSideAttachPlayerId;
	public int viewSideSkillId;
	public byte viewSideEquipPosIndex;

	/**
	 * fightTotalResult is the whole-run result; fristEnterFightFlag is reset to 0 when a
	 * continuing run clears the bout.
	 */
	public byte fightTotalResult;
	public byte fristEnterFightFlag;

	public byte fightResult;
	public int roundNum;
	/**
	 * Remaining free skips. Above zero, the skip button sends command 6109; at zero or below it
	 * pauses the fight and sends 4080, and a confirmed tip dialog may then send 6110.
	 */
	public int lastSkipFightNum;
	/**
	 * Catalogue of effect animations by file name, filled by the caller. Skill and buff effects
	 * look up entries here and share their Animation objects, so restarting a live effect also
	 * restarts the catalogue entry.
	 */
	public ArrayList<FightSkillData> allSkillEffect;
	public byte fightTypeToServer = 0;
	/**
	 * fightTypeToClient is the fight kind that isPvE tests.
	 */
	public byte fightTypeToClient;

	/**
	 * gameFightState holds the outer phase (STATE_* values), gameFightingState the fighting
	 * sub-state (FIGHTING_STATE_* values); both change only through setState and setFightingState.
	 */
	private int gameFightState = 0;
	private int gameFightingState = 0;

	/**
	 * VS intro progress: camp backgrounds slide to the screen centre, portraits slide in then
	 * settle, then the VS image shrinks from 2.3x; vsState steps from 1 to 6 and vsCount times the
	 * final pause.
	 */
	private int vsCampBgOffX = 0;
	private int vsRenOffX = 0;
	private byte vsState = 0;
	private byte vsCount = 0;
	private float vsZiScale = 2.3f;
	/**
	 * Slide-in step of the ready phase: 0 members, 1 names, 2 HP panels, 3 MP panels, 4 done.
	 */
	private byte fightReadyState = 0;

	/**
	 * Resting x of each member, mirrored: with member1_DesX at 270 the enemy rests 270 px from the
	 * right edge.
	 */
	private int member1_DesX = 270;
	private int member2_DesX = ScreenWidth - member1_DesX;

	/**
	 * Slide distances for the info panels. Panels start 88 px off screen, so the own name ends at
	 * -88 + 324 = 236 and the HP panel at -88 + 312 = 224; the other side mirrors from ScreenWidth
	 * + 88.
	 */
	private int fightName_DesX = 324;
	private int fightHpPanel_DesX = fightName_DesX - 12;
	private int fightMpPanel_DesX = fightName_DesX;

	/**
	 * The fightSelf and fightOtherSide x values are fixed start positions; the matching OffX
	 * values grow during the ready phase and are added for the own side, subtracted for the other
	 * side.
	 */
	private int fightSelfNameX = -88;
	private int fightOtherSideNameX = ScreenWidth + 88;
	private int fightNameOffX = 0;
	private int fightSelfHpX = -88;
	private int fightOtherSideHpX = ScreenWidth + 88;
	private int fightHpOffX = 0;
	private int fightSelfMpX = -88;
	private int fightOtherSideMpX = ScreenWidth + 88;
	private int fightMpOffX = 0;

	/**
	 * Step within the current fighting sub-state; attacks use 1 then 2, skills 1 to 3.
	 * setRoundSkillInfo sets it to 1 whenever an action starts.
	 */
	private int attackState = 0;

	/**
	 * Floating damage and heal numbers; setFightNumber appends and drawFightNumber draws every
	 * entry each frame. In this class entries leave only through fightNumber.clear.
	 */
	private Vector<FightNumber> fightNumber = new Vector<FightNumber>();

	/**
	 * Queue of labels: skill names, buff names and outcome words. drawSkillName shows only the
	 * head entry and removes it once finished, so labels appear one after another.
	 */
	private Vector<FightSkillData> fightSkillName = new Vector<FightSkillData>();

	/**
	 * Buff icons per side, at most one per buff id; added by addBuffIcon and removed by
	 * removeBuffIcon and removeRoundBuffIcon.
	 */
	public Vector<FightBuffData> selfBuffIcon = new Vector<FightBuffData>();

	public Vector<FightBuffData> otherSideBuffIcon = new Vector<FightBuffData>();

	/**
	 * Single reusable effects; each setter restarts the same Animation, so only one attack, one
	 * injured and one skill-start effect can show at a time.
	 */
	private FightSkillData attackEffect;

	private FightSkillData injuredEffect;

	private FightSkillData skillBeginEffect;

	/**
	 * Skill and buff effects now playing, at most one entry per file name; emptied at each round
	 * end by clearData.
	 */
	private ArrayList<FightSkillData> skillEffect;

	private ArrayList<FightSkillData> buffEffect;

	/**
	 * Highlight placed over the skill icon slot whose skill is being used.
	 */
	private FightSkillData skillIconEffect;
	// 特效测试
	private boolean isTestEffect = false;
	/**
	 * Test mode: when isTestEffect is true, initFight loads testEffectNum effect models into
	 * testEffect and each tap shows the next one.
	 */
	private int testEffectNum = 0;
	private int testAniIndex = 0;
	private ArrayList<FightSkillData> testEffect = new ArrayList<FightSkillData>();

	/**
	 * roundIndex and skillIndex form the cursor into fightRoundInfo; immuneCount counts frames
	 * spent in an immune sub-state.
	 */
	private int roundIndex = 0;
	private int skillIndex = 0;
	private int immuneCount = 0;
	private int fightOverCount = 0;

	/**
	 * Compared with selfSex and othersideSex to choose voice and death sounds; any value other
	 * than female plays the male sound.
	 */
	public final byte female = 0;
	public final byte male = 1;

	/**
	 * Only stores the canvas and game; all loading happens in igInit.
	 */
	public GameFight(MainCanvas mainCanvas, MainGame mainGame) {
		this.mc = mainCanvas;
		this.mg = mainGame;

	}

	/**
	 * Entry point from the canvas; everything is loaded here rather than in the constructor, so
	 * the public fields can be filled in between.
	 */
	@Override
	public void igInit() {
		initFight();
	}

	/**
	 * 初始化战斗
	 */
	private void initFight() {
		// Images load first because initFightMember, through initDrawHpAndMpBarWidth, reads
		// imgFightHPMPBar's width.
		imgFightBG_Up = InitIMG.createImage("/tongyong_bg_up.png");
		imgFightBG_Down = InitIMG.createImage("/tongyong_bg_down.png");
		imgFightMap = InitIMG.createImage("/fubenbeijing_1.png");
		imgFightHPWord = InitIMG.createImage("/fight_hp_word.png");
		imgFightMPWord = InitIMG.createImage("/fight_mp_word.png");
		imgFightHPMPPanel = InitIMG.createImage("/fight_hpmp_panel.png");
		imgFightHPMPBar = InitIMG.createImage("/fight_hpmp_bar.png");
		imgFightSkillIconBG = InitIMG.createImage("/fight_gird_0.png");
		imgFightSkillWord = InitIMG.createImage("/fight_skill_word.png");
		imgFightEquipIconBG = InitIMG.createImage("/fight_equip_bg.png");
		imgFightSkipBG = new Button(InitIMG.createImage("/fight_skip_bg.png"), 0);
		imgFightRoundWord = InitIMG.createImage("/fight_round_bg.png");
		imgFightWinWord = InitIMG.createImage("/fight_win.png");
		imgFightLoseWord = InitIMG.createImage("/fight_lost.png");
		imgFightWinOrLoseBG = InitIMG.createImage("/fight_moji.png");
		// 280 by 360 panel drawn centred; drawSkillDetail derives its close-button position from
		// these sizes.
		imgSkillDescriptionPanel = Image.createPanelImg("bg_3.png", 280, 360);
		imgSkillInfoWord = InitIMG.createImage("/fight_skillinfo_word.png");
		imgFightTeamPanel = InitIMG.createImage("/fight_team_panel.png");
		imgFightTeamDeadFlag = InitIMG.createImage("/fight_team_dead.png");
		imgFightRoundNum = InitIMG.createImage("/fight_roundnum.png");
		imgFightLevelWord = InitIMG.createImage("/jjc_lever.png");
		imgFightLevelNum = InitIMG.createImage("/fight_level_num.png");

		skillDetailCloseBtn = new Button(mc.imgClose, 0);
		skillDetailCloseBtn.setMultipleArea(1.0f, 1.0f);

		eMercenaryNameKuangSmall = InitIMG.createImage("/mercenary_namebar1.png");
		/** 初始化音效 */
		initAllFightSound();
		// Members must exist before the VS intro draws them; initAllEffect needs allSkillEffect
		// already set by the caller, as it reads its size.
		initFightMember();
		initFightVS();
		initAllEffect();
		initFightNumber();
		initSkillIcon();

		// PvE fights load the PvE win/lose background, others the loss resources; igClear releases
		// by the same isPvE test, so fightTypeToClient must not change between the two calls.
		if (isPvE() == 1) {
			mc.gamepve.initWinorLostBackImg();
		} else {
			mc.gamepve.initPveLostRes();
		}

		setFightTemaHeadOrder();

		// Test branch: models are named tx_0N for N below 10 and tx_N from 10 on, N counting from
		// 1; the fighting state is set to NONE so the script never runs and taps cycle the models
		// instead.
		isTestEffect = false;
		if (isTestEffect) {
			testEffectNum = 17;
			for (int i = 0; i < testEffectNum; i++) {
				FightSkillData skilldata = new FightSkillData();
				if (i < 9) {
					skilldata.ani = new Animation("model/tx_0" + (i + 1) + ".mdl");
				} else {
					skilldata.ani = new Animation("model/tx_" + (i + 1) + ".mdl");
				}
				skilldata.ani.setAction(0, 0);
				skilldata.setPosition(POS_PLAYER);
				testEffect.add(skilldata);
			}
			setFightingState(FIGHTING_STATE_NONE);
		} else {
			setFightingState(FIGHTING_STATE_SET_ROUNDSKILL_INFO);
		}
		// Every fight starts on round 0 with the VS intro; background music stops so the fight
		// music registered in initAllFightSound can start when the intro ends.
		roundIndex = 0;
		fightReadyState = 0;
		setState(STATE_FIGHT_VS);
		AudioPlayer.getInstance().stopAllBackGroundSound((byte) 0);
	}

	private void initAllFightSound() {
		// The PvE canvas, unless GAME_PLAY_status is -128, registers battleFinal and everything
		// else PVPbattleBGM. drawFightVS repeats this test when it starts the music, so the two
		// must stay in step.
		if (mc.iCanvas.equals(mc.gamepve)
				&& mc.GAME_PLAY_status != -128) {
			AudioPlayer.getInstance().addFightSound("battleFinal");
		} else {
			AudioPlayer.getInstance().addFightSound("PVPbattleBGM");
		}
		AudioPlayer.getInstance().addFightSound("FS_attack");
		AudioPlayer.getInstance().addFightSound("FS_skillused");
		AudioPlayer.getInstance().addFightSound("FS_injured");
		AudioPlayer.getInstance().addFightSound("VS");
		AudioPlayer.getInstance().addFightSound("UseSkill_Male");
		AudioPlayer.getInstance().addFightSound("UseSkill_Female");
		AudioPlayer.getInstance().addFightSound("Dead_Male");
		AudioPlayer.getInstance().addFightSound("Dead_Female");
		AudioPlayer.getInstance().addFightSound("BossDrop");
	}

	/**
	 * Resolves each skill's icon image from its file name; a null list is skipped.
	 */
	private void initSkillIcon() {
		for (int i = 0; selfSkillIcon != null && i < selfSkillIcon.size(); i++) {
			selfSkillIcon.get(i).imgSkillIcon = GameIcon
					.getGoodsIcon(selfSkillIcon.get(i).skillIconFileName);
		}
		for (int i = 0; otherSideSkillIcon != null && i < otherSideSkillIcon.size(); i++) {
			otherSideSkillIcon.get(i).imgSkillIcon = GameIcon
					.getGoodsIcon(otherSideSkillIcon.get(i).skillIconFileName);
		}
	}

	public void clearBuffIcon() {
		selfBuffIcon.clear();
		otherSideBuffIcon.clear();
	}

	/**
	 * 清除所有的技能特效
	 */
	public void clearAllSkillEffect() {
		// Releases every catalogue animation and empties the catalogue, so setSkillAni and
		// setBuffAni find no entries until allSkillEffect is refilled.
		if (allSkillEffect.size() > 0) {
			for (int i = 0; i < allSkillEffect.size(); i++) {
				if (allSkillEffect.get(i).ani != null) {
					allSkillEffect.get(i).ani.clearAnimation();
				}
			}
			allSkillEffect.clear();
		}
		skillEffect.clear();
		buffEffect.clear();
	}

	/**
	 * Recreates an Animation for every entry the catalogue holds at call time; used when a fight
	 * restarts.
	 */
	private void initAllSkillEffect() {
		if (allSkillEffect.size() > 0) {
			for (int i = 0; i < allSkillEffect.size(); i++) {
				allSkillEffect.get(i).ani = new Animation("model/"
						+ allSkillEffect.get(i).fileName + ".mdl");
			}
		}
	}

	/**
	 * The four fixed effects use the tx_1, tx_2, tx_3 and icon_tx_0 models; catalogue entries are
	 * preloaded here, though setSkillAni and setBuffAni still load a missing one on demand. This
	 * also creates skillEffect and buffEffect, so it must run before anything touches those lists.
	 */
	private void initAllEffect() {
		attackEffect = new FightSkillData();
		injuredEffect = new FightSkillData();
		skillBeginEffect = new FightSkillData();
		skillIconEffect = new FightSkillData();
		attackEffect.ani = new Animation("model/tx_1.mdl");
		injuredEffect.ani = new Animation("model/tx_2.mdl");
		skillBeginEffect.ani = new Animation("model/tx_3.mdl");
		skillIconEffect.ani = new Animation("model/icon_tx_0.mdl");
		if (allSkillEffect.size() > 0) {
			for (int i = 0; i < allSkillEffect.size(); i++) {
				allSkillEffect.get(i).ani = new Animation("model/"
						+ allSkillEffect.get(i).fileName + ".mdl");
			}
		}
		skillEffect = new ArrayList<FightSkillData>();
		buffEffect = new ArrayList<FightSkillData>();
	}

	/**
	 * FightNumber holds its shared resources statically; they are set up here and released in
	 * igClear.
	 */
	private void initFightNumber() {
		FightNumber.init(mc);
	}

	private void clearFightNumber() {
		FightNumber.clear();
	}

	/**
	 * Builds two members, loads their models, puts on changed equipment when given, and places
	 * them off screen for the ready slide; the enemy model is turned to face the player.
	 */
	private void initFightMember() {
		fightMember = new Member[2];

		for (int i = 0; i < fightMember.length; i++) {
			fightMember[i] = new Member();
		}
		initFightAnimation(fightMember[POS_PLAYER], selfAniFileName, false);
		if (!selfChangeEquipFileName.equals("-1")) {

			fightMember[POS_PLAYER].ani.pullOnEquip("equip/"
					+ selfChangeEquipFileName + ".eqp", (byte) 0);
		}
		initFightAnimation(fightMember[POS_ENEMY], otherSideAniFileName, true);
		if (!otherSideChangeEquipFileName.equals("-1")) {
			fightMember[POS_ENEMY].ani.pullOnEquip("equip/"
					+ otherSideChangeEquipFileName + ".eqp", (byte) 0);
		}
		// Members start 105 px past each edge; drawFightReady moves them 50 px a frame, so the own
		// member reaches 270 from -105 on the eighth frame (295 clamped to 270).
		fightMember[POS_PLAYER].drawX = -105;
		fightMember[POS_PLAYER].drawY = ScreenHeight - 233;
		fightMember[POS_ENEMY].drawX = ScreenWidth + 105;
		fightMember[POS_ENEMY].drawY = ScreenHeight - 233;
		// Bars start at the caller-supplied current values, e.g. 600 of 1000 HP on a 200 px bar
		// gives 120 px.
		initDrawHpAndMpBarWidth();
	}

	/**
	 * Requires fightMember to be non-null; frees each model before dropping the array.
	 */
	public void clearFightMember() {
		for (int i = 0; i < fightMember.length; i++) {
			fightMember[i].ani.clearAnimation();
			fightMember[i] = null;
		}
		fightMember = null;
	}

	/**
	 * Restarts a fight on the already-loaded screen without reloading its images: counters and
	 * slide offsets return to 0, intro images, members and icons are rebuilt, and the flow begins
	 * again at the VS intro.
	 */
	public void initPveAgainFight() {
		setFightTemaHeadOrder();
		fightReadyState = 0;
		attackState = 0;

		fightNameOffX = 0;
		fightHpOffX = 0;
		fightMpOffX = 0;

		roundIndex = 0;
		skillIndex = 0;
		immuneCount = 0;
		fightOverCount = 0;
		initFightVS();
		initFightMember();
		initSkillIcon();
		initAllSkillEffect();
		setFightingState(FIGHTING_STATE_SET_ROUNDSKILL_INFO);
		setState(STATE_FIGHT_VS);

	}

	/**
	 * Starts the model on ACTION_SKILL; drawFightVS shows it in that action until the intro ends
	 * and switches both members to standby.
	 */
	private void initFightAnimation(Member member, String fileName,
			boolean isTurn) {
		MainCanvas.getMemoryInfo();
		member.ani = new Animation("model/" + fileName + ".mdl");
		member.ani.setAction(ACTION_SKILL, 1);
		member.ani.setIfTurn(isTurn);
	}

	/**
	 * Fixed lookup: 0 to 5, 1 to 3, 2 to 1, 3 to 6, 4 to 4, 5 to 2; any other id gives -1.
	 */
	private int getTransformJobID(int id) {
		int transAfterId = -1;
		switch (id) {
		case 0:
			transAfterId = 5;
			break;
		case 1:
			transAfterId = 3;
			break;
		case 2:
			transAfterId = 1;
			break;
		case 3:
			transAfterId = 6;
			break;
		case 4:
			transAfterId = 4;
			break;
		case 5:
			transAfterId = 2;
			break;
		}
		return transAfterId;
	}

	/**
	 * Draws the current phase, then the equipment and skill detail overlays on top, so those
	 * popups cover every phase; the colour is restored for the caller.
	 */
	private void drawFight(Graphics g) {

		int preColor = g.getColor();

		switch (gameFightState) {
		case STATE_FIGHT_VS:
			drawFightVS(g);
			break;

		case STATE_FIGHT_READY:
			drawFightReady(g);
			break;

		case STATE_FIGHTING:
			drawFighting(g);
			break;

		case STATE_FIGHT_OVER:
			drawFightOver(g);
			break;

		case STATE_FIGHT_REWRAD:
			drawFightReward(g);
			break;

		case STATE_FIGHT_PAUSE:
			drawFightPause(g);
			break;
		}

		drawEquipDetail(g);
		drawSkillDetail(g);
		g.setColor(preColor);
	}

	/**
	 * Draws the shared item dialog while mc.isShowDialog is set and hides it once the close
	 * button's click effect has ended.
	 */
	private void drawEquipDetail(Graphics g) {
		if (mc.isShowDialog) {
			mc.dialogView.drawItemInfo(g, ScreenWidth / 2, ScreenHeight
					/ 10, -1, 420, 1);
			if (mc.dialogCloseBn.isClickEffectEnd()) {
				mc.dialogCloseBn.clickFinish();
				mc.isShowDialog = false;
			}
		}
	}

	// 技能描述
	public boolean isShowSkillDetail = false;
	/**
	 * Contents of the skill detail popup shown while isShowSkillDetail is set;
	 * skillIconFileNameStr is filled from the tapped skill icon.
	 */
	public String skillNameStr = "";
	public String skillDetailStr = "";
	private String skillIconFileNameStr = "";
	/**
	 * Timer and phase of the result banner in drawFightOver.
	 */
	private int frame = 0;
	private int frameFlag = 0;

	/**
	 * Closing the popup resets all three strings, so a later open starts from empty text.
	 */
	private void drawSkillDetail(Graphics g) {
		if (isShowSkillDetail) {
			g.drawImage(imgSkillDescriptionPanel, ScreenWidth / 2,
					ScreenHeight / 2, 3);
			g.drawImage(imgSkillInfoWord, ScreenWidth / 2, ScreenHeight / 2
					- 180, 3);
			g.drawDepictRimFont(skillNameStr, ScreenWidth / 2, 100, 0,
					0xffd662, 16, 3);
			mc.drawGoodsIcon(g, skillIconFileNameStr, ScreenWidth / 2,
					130, 3);
			Font preFont = g.getFont();
			g.getFont().setSize(16);
			mc.newCutString
					.drawRowText(g, "$0xffffff技能描述：@|" + skillDetailStr,
							g.getFont(), ScreenWidth / 2 - 100, 150, 200, 300,
							20, 0xffffff, 0);
			g.setFont(preFont);
			// The panel is 280 wide and 360 tall around the screen centre, so its top-right corner
			// is at ScreenWidth/2 + 140, ScreenHeight/2 - 180; the close button sits 14 px in and
			// 15 px down from it.
			skillDetailCloseBtn.draw(g, ScreenWidth / 2 + 140 - 14, ScreenHeight
					/ 2 - 180 + 15);
			if (skillDetailCloseBtn.isClickEffectEnd()) {
				skillDetailCloseBtn.clickFinish();
				isShowSkillDetail = false;
				skillNameStr = "";
				skillDetailStr = "";
				skillIconFileNameStr = "";
			}
		}
	}

	/**
	 * 监听弹框
	 */
	public void listenToTishi_t() {
		// Handles the two-button tip dialog (isTiShi 3); other values are ignored here. Confirm
		// during a paused skip with no free skips sends command 6110; cancel resumes fighting and
		// re-arms send6109 so the skip button can send 6109 again.
		if (mc.isTiShi <= 0 || mc.isTiShi == 2) {
		} else if (mc.isTiShi == 3) {
			if (mc.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
				mc.dialogView.dialogTishi_quedingBn
						.clickFinish();
				switch (gameFightState) {
				case STATE_FIGHT_PAUSE:// 跳过战斗
					if (lastSkipFightNum <= 0) {
						mc.eBuyRollState = 0;
						mg.gameSendCmd(6110, true);
					}
					break;
				default:
					break;
				}
				mc.isTiShi = 0;
				MainGame.gameInfo = null;
			} else if (mc.dialogView.dialogTishi_quxiaoBn
					.isClickEffectEnd()) {
				mc.dialogView.dialogTishi_quxiaoBn.clickFinish();
				mc.isTiShi = 0;
				MainGame.gameInfo = null;
				switch (gameFightState) {
				case STATE_FIGHT_PAUSE:// 跳过战斗
					send6109 = true;
					setState(STATE_FIGHTING);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Ready phase: each frame advances one slide step, then draws. The steps run in order,
	 * members, names, HP panels, MP panels, each waiting for the previous; step 4 switches to the
	 * fighting phase, which runs from the next frame.
	 */
	private void drawFightReady(Graphics g) {
		drawFightBackgroundUp(g);

		switch (fightReadyState) {
		case 0:
			fightMember[POS_PLAYER].drawX += 50;
			if (fightMember[POS_PLAYER].drawX >= member1_DesX) {
				fightMember[POS_PLAYER].drawX = member1_DesX;
			}
			fightMember[POS_ENEMY].drawX -= 50;
			if (fightMember[POS_ENEMY].drawX <= member2_DesX) {
				fightMember[POS_ENEMY].drawX = member2_DesX;
			}
			if (fightMember[POS_PLAYER].drawX == member1_DesX
					&& fightMember[POS_ENEMY].drawX == member2_DesX) {
				fightReadyState = 1;
			}
			break;

		case 1:
			// Panels move 100 px a frame, so 324 is reached on the fourth frame (400 clamped to
			// 324).
			fightNameOffX += 100;

			if (fightNameOffX >= fightName_DesX) {
				fightNameOffX = fightName_DesX;
				fightReadyState = 2;
			}
			break;

		case 2:
			fightHpOffX += 100;
			if (fightHpOffX >= fightHpPanel_DesX) {
				fightHpOffX = fightHpPanel_DesX;
				fightReadyState = 3;
			}
			break;

		case 3:
			fightMpOffX += 100;
			if (fightMpOffX >= fightMpPanel_DesX) {
				fightMpOffX = fightMpPanel_DesX;
				fightReadyState = 4;
			}
			break;

		case 4:
			setState(STATE_FIGHTING);
			break;
		}

		// Weapon icons first, then members, then the lower background over them, then the info
		// panels on top.
		drawMemberWeapon(g);
		drawFightMember(g);
		drawFightBackgroundDown(g);
		drawFightMemberInfo(g);
	}

	/**
	 * 设置每个回合中技能的所有数据
	 */
	private void setRoundSkillInfo() {
		// Starts the action at skillIndex: type -100 skips an empty round, 0 plays a normal
		// attack, 1 a skill with its start effect and name label, 2 a buff use. The actor comes
		// from getBeginAttackFlag and the matching sub-state is set with attackState 1. A type
		// with no case leaves the sub-state unchanged, so the same call repeats next frame.
		switch (getSkillType()) {
		case -100:// 没有技能的回合
			// Empty round: this path wraps roundIndex to 0 when it passes roundNum, whereas
			// updateSkillIndex leaves it at roundNum.
			roundIndex++;
			if (roundIndex >= roundNum) {
				roundIndex = 0;
				setFightingState(FIGHTING_STATE_OVER);
			} else {
				setFightingState(FIGHTING_STATE_SET_ROUNDSKILL_INFO);
			}
			break;

		case 0:// 普通攻击
			switch (getBeginAttackFlag()) {
			case POS_PLAYER:
				fightMember[POS_PLAYER].ani.setAction(ACTION_ATTACK,
						ACTION_STANDBY);
				setFightingState(FIGHTING_STATE_SELF_ATTACK);
				attackState = 1;
				break;
			case POS_ENEMY:
				fightMember[POS_ENEMY].ani.setAction(ACTION_ATTACK,
						ACTION_STANDBY);
				setFightingState(FIGHTING_STATE_OTHERSIDE_ATTACK);

				attackState = 1;
				break;
			}
			break;

		case 1:// 技能
			switch (getBeginAttackFlag()) {
			case POS_PLAYER:
				fightMember[POS_PLAYER].ani.setAction(ACTION_SKILL,
						ACTION_STANDBY);
				setSkillBeginAni(POS_PLAYER);
				setSkillName();
				setFightingState(FIGHTING_STATE_SELF_SKILL);
				attackState = 1;
				break;
			case POS_ENEMY:
				fightMember[POS_ENEMY].ani.setAction(ACTION_SKILL,
						ACTION_STANDBY);
				setSkillBeginAni(POS_ENEMY);
				setSkillName();
				setFightingState(FIGHTING_STATE_OTHERSIDE_SKILL);
				attackState = 1;
				break;
			}
			break;

		case 2:// 使用buff
			switch (getBeginAttackFlag()) {
			case POS_PLAYER:
				fightMember[POS_PLAYER].ani.setAction(ACTION_SKILL,
						ACTION_STANDBY);
				setSkillAni();
				setFightingState(FIGHTING_STATE_SELF_USE_BUFF);
				attackState = 1;
				break;
			case POS_ENEMY:
				fightMember[POS_ENEMY].ani.setAction(ACTION_SKILL,
						ACTION_STANDBY);
				setSkillAni();
				setFightingState(FIGHTING_STATE_OTHERSIDE_USE_BUFF);
				attackState = 1;
				break;
			}
			break;
		}
	}

	/**
	 * 获取该技能的类型
	 * 
	 * @return
	 */
	private byte getSkillType() {
		// Returns -100 for a round with no actions. The else branch reads fightRoundInfo directly,
		// so the list must be non-null and hold roundIndex.
		if (fightRoundInfo != null
				&& fightRoundInfo.size() > 0
				&& fightRoundInfo.get(roundIndex).skillNum == 0) {
			return -100;
		} else {
			log.i("回合——技能", "回合索引 ====>>>" + roundIndex + "       技能索引 ====>>>>"
					+ skillIndex);
			return fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).type;
		}
	}

	/**
	 * 获取开始攻击方
	 * 
	 * @return
	 */
	private byte getBeginAttackFlag() {
		// flag 0 and 1 mean the own side acts, 2 and 3 the other side; other values give -1, which
		// matches no case in setRoundSkillInfo.
		byte attackType = -1;
		switch (fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).flag) {
		case 0:
			attackType = POS_PLAYER;
			break;
		case 1:
			attackType = POS_PLAYER;
			break;
		case 2:
			attackType = POS_ENEMY;
			break;
		case 3:
			attackType = POS_ENEMY;
			break;
		}
		return attackType;
	}

	/**
	 * 获取技能释放标志
	 * 
	 * @return
	 */
	private byte getSkillFlag() {
		// Target side of the current action: 0 and 3 target the other side, 1 and 2 the own side.
		// Combined with getBeginAttackFlag: 0 is own side on the enemy, 1 own side on itself, 2
		// enemy on the own side, 3 enemy on itself.
		byte skillType = -1;
		switch (fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).flag) {
		case 0:
			skillType = POS_ENEMY;
			break;
		case 1:
			skillType = POS_PLAYER;
			break;
		case 2:
			skillType = POS_PLAYER;
			break;
		case 3:
			skillType = POS_ENEMY;
			break;
		}
		return skillType;
	}

	/**
	 * Same mapping as getSkillFlag for an explicit action index within the current round.
	 */
	private byte getSkillFlag(int skillIndex) {
		byte skillType = -1;
		switch (fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).flag) {
		case 0:
			skillType = POS_ENEMY;
			break;
		case 1:
			skillType = POS_PLAYER;
			break;
		case 2:
			skillType = POS_PLAYER;
			break;
		case 3:
			skillType = POS_ENEMY;
			break;
		}
		return skillType;
	}

	/**
	 * 获取buff释放标志
	 * 
	 * @param index
	 * @return
	 */
	private byte getBuffFlag(int index) {
		// Target side of one effect record of the current action, with the same flag mapping; an
		// out-of-range index gives -1, which the icon helpers treat as the other side.
		byte buffType = -1;
		if (index >= 0 && index < fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.size()) {
			switch (fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(index).flag) {
			case 0:
				buffType = POS_ENEMY;
				break;
			case 1:
				buffType = POS_PLAYER;
				break;
			case 2:
				buffType = POS_PLAYER;
				break;
			case 3:
				buffType = POS_ENEMY;
				break;
			}
		}
		return buffType;
	}

	/**
	 * 更新回合技能索引
	 */
	private void updateSkillIndex() {

		// Moves to the next action. After a round's last action the live effects are cleared and
		// that round's buff expiries applied before roundIndex advances, because
		// removeRoundBuffIcon reads the current round. After the last round roundIndex stays at
		// roundNum and the fight ends; otherwise the next action starts on the next frame.
		skillIndex++;
		if (skillIndex >= fightRoundInfo.get(roundIndex).fightSkillInfo.size()) {
			skillIndex = 0;
			clearData();
			removeRoundBuffIcon();
			roundIndex++;
			if (roundIndex >= roundNum) {
				roundIndex = roundNum;
				setFightingState(FIGHTING_STATE_OVER);
				return;
			}
		}
		setFightingState(FIGHTING_STATE_SET_ROUNDSKILL_INFO);
	}

	/**
	 * 特效是否结束
	 * 
	 * @return
	 */
	private boolean isEffectOver() {

		// Requires both fightSkillName and fightNumber to be non-empty, since lastElement throws
		// NoSuchElementException on an empty Vector.
		return !fightSkillName.lastElement().isShowSkillName
				&& !fightNumber.lastElement().isShow;
	}

	/**
	 * Drops the live skill and buff effects at a round end; the catalogue keeps its Animation
	 * objects.
	 */
	private void clearData() {
		skillEffect.clear();
		buffEffect.clear();
	}

	/**
	 * One frame of the fighting phase: the sub-state logic runs first and may switch sub-state,
	 * then the whole scene is drawn. Frame tests compare getFrame for equality, so a sound or hit
	 * fires only on the frame whose index matches.
	 */
	private void drawFighting(Graphics g) {

		switch (getFightingState()) {
		case FIGHTING_STATE_SET_ROUNDSKILL_INFO:
			setRoundSkillInfo();
			break;

		case FIGHTING_STATE_SELF_ATTACK:
			switch (attackState) {
			case 1:
				// Attack sound on the attacker's frame 6; attackState 1 waits for the attacker's
				// action to end, then shows the hit effect on the target and starts the MP bar
				// drain.
				if (fightMember[POS_PLAYER].ani.getFrame() == 6) {
					AudioPlayer.getInstance().playFightSound("FS_attack", false);// 攻击音效
				}
				if (fightMember[POS_PLAYER].ani.isOver()) {
					fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY, 1);
					setAttackAni(POS_ENEMY);
					setShowSkillConsumeMp();
					attackState = 2;
				}
				break;
			case 2:
				// Outcome resolves once the hit effect reaches frame 2. A critical hit (own state
				// 3, enemy neither immune 1 nor dodging 4) plays ACTION_CRITED; otherwise the
				// enemy's state picks injured (-1, 2, 3), immune (1) or dodge (4). Injured and
				// crit outcomes queue numbers, bar changes and labels together.
				if (attackEffect.ani.getFrame() >= 2) {
					// 自己暴击且对手未闪避未免疫
					if (getOtherSideFightState() != 4
							&& getOtherSideFightState() != 1
							&& getSelfFightState() == 3) {
						if (getOtherSideFightState() == 4) {
							fightMember[POS_ENEMY].ani.setAction(ACTION_DODGE,
									ACTION_STANDBY);
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_DODGE);
						} else {
							fightMember[POS_ENEMY].ani.setAction(ACTION_CRITED,
									ACTION_STANDBY);
							setInjuredAni(POS_ENEMY);
							setFightNumber();
							setShowHpOrMpEffect();
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_INJURED);
						}
					} else {
						switch (getOtherSideFightState()) {
						case -1:
						case 2:
						case 3:
							// When the target's state is 3 the own state is cleared first, so
							// setPlayerFightStateName queues no label for the own side.
							if (getOtherSideFightState() == 3) {
								fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).selfFightState = FIGHTING_STATE_NONE;
							}
							fightMember[POS_ENEMY].ani.setAction(ACTION_INJURED,
									ACTION_STANDBY);
							setInjuredAni(POS_ENEMY);
							setFightNumber();
							setShowHpOrMpEffect();
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_INJURED);
							break;

						case 1:// 对手免疫
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_IMMUNE);
							break;

						case 4:// 对手闪避
							fightMember[POS_ENEMY].ani.setAction(ACTION_DODGE,
									ACTION_STANDBY);
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_DODGE);
							break;
						}
					}
				}
				break;
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_ATTACK:
			switch (attackState) {
			case 1:
				if (fightMember[POS_ENEMY].ani.getFrame() == 6) {
					AudioPlayer.getInstance().playFightSound("FS_attack", false);
				}
				if (fightMember[POS_ENEMY].ani.isOver()) {
					fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY, 1);
					setAttackAni(POS_PLAYER);
					attackState = 2;
					setShowSkillConsumeMp();
				}
				break;

			case 2:
				// Same resolution with the sides swapped; this side also resolves once the hit
				// effect has finished, not only at frame 2.
				if (attackEffect.ani.getFrame() >= 2 || attackEffect.ani.isOver()) {
					// 对手暴击且自己未闪避未免疫
					if (getSelfFightState() != 4
							&& getSelfFightState() != 1
							&& getOtherSideFightState() == 3) {
						if (getSelfFightState() == 4) {
							fightMember[POS_PLAYER].ani.setAction(ACTION_DODGE,
									ACTION_STANDBY);
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_SELF_DODGE);
						} else {
							fightMember[POS_PLAYER].ani.setAction(ACTION_CRITED,
									ACTION_STANDBY);
							setInjuredAni(POS_PLAYER);
							setFightNumber();
							setShowHpOrMpEffect();
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_SELF_INJURED);
						}
					} else {
						switch (getSelfFightState()) {
						case -1:
						case 2:
						case 3:
							if (getSelfFightState() == 3) {
								fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).selfFightState = FIGHTING_STATE_NONE;
							}
							fightMember[POS_PLAYER].ani.setAction(ACTION_INJURED,
									ACTION_STANDBY);
							setInjuredAni(POS_PLAYER);
							setFightNumber();
							setShowHpOrMpEffect();
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_SELF_INJURED);
							break;

						case 1:// 自己免疫
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_SELF_IMMUNE);
							break;

						case 4:// 自己闪避
							fightMember[POS_PLAYER].ani.setAction(ACTION_DODGE,
									ACTION_STANDBY);
							setPlayerFightStateName();
							setFightingState(FIGHTING_STATE_SELF_DODGE);
							break;
						}
					}
				}
				break;
			}
			break;

		// Skill sequence: attackState 1 plays a voice by the caster's sex, 2 waits for the
		// skill-start effect, then charges MP, starts the skill effect and highlights its icon, 3
		// waits for the skill effect's effective frame to apply results.
		case FIGHTING_STATE_SELF_SKILL:
			switch (attackState) {
			case 1:
				if (selfSex == female) {
					AudioPlayer.getInstance().playFightSound("UseSkill_Female", false);
				} else {
					AudioPlayer.getInstance().playFightSound("UseSkill_Male", false);
				}
				attackState = 2;
				break;
			case 2:
				if (skillBeginEffect.ani.isOver()) {
					fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY,
							ACTION_STANDBY);
					setShowSkillConsumeMp();
					setSkillAni();
					setSkillIconEffect();
					attackState = 3;
				}
				break;

			case 3:
				// Skill sound plays on the frame given by skillSoundEffectiveFreamIndex, clamped
				// to 1 when out of range.
				if (getCurPlaySkillAni() != null
						&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
					AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
				}
				// 自己使用技能给自己加buff
				if (getSkillFlag() == POS_PLAYER) {

					// Own-target skill: at the effective frame buff removals apply; with a buff
					// record (type 38 or 39) numbers, bars, the buff animation and its label start
					// and the buff sub-state follows, otherwise the action ends here.
					if (getCurPlaySkillAni() != null
							&& getCurPlaySkillAni().getFrame() == getSkillEffectiveFreamIndex(getCurPlaySkillAni())) {

						removeBuffIcon();
						if (isAddBuff()) {
							setFightNumber();
							setShowHpOrMpEffect();
							setBuffAni();
							setBuffName();
							setFightingState(FIGHTING_STATE_SELF_ADD_BUFF);
						} else {
							setFightNumber();
							setShowHpOrMpEffect();
							removeBuffIcon();
							updateSkillIndex();
						}
					}
					break;

				} else {// 自己对对手施放技能
					if (getCurPlaySkillAni() != null
							&& getCurPlaySkillAni().getFrame() == getSkillEffectiveFreamIndex(getCurPlaySkillAni())) {
						// Enemy-target skill resolves like a normal attack, but at the skill
						// effect's effective frame instead of the hit effect's frame 2.
						if (getOtherSideFightState() != 4
								&& getOtherSideFightState() != 1
								&& getSelfFightState() == 3) {
							if (getOtherSideFightState() == 4) {
								fightMember[POS_ENEMY].ani.setAction(
										ACTION_DODGE, ACTION_STANDBY);
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_OTHERSIDE_DODGE);
							} else {
								fightMember[POS_ENEMY].ani.setAction(
										ACTION_CRITED, ACTION_STANDBY);
								setInjuredAni(POS_ENEMY);
								setFightNumber();
								setShowHpOrMpEffect();
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_OTHERSIDE_INJURED);
							}
						} else {
							switch (getOtherSideFightState()) {
							case -1:
							case 2:
							case 3:
								fightMember[POS_ENEMY].ani.setAction(
										ACTION_INJURED, ACTION_STANDBY);
								setInjuredAni(POS_ENEMY);
								setFightNumber();
								setShowHpOrMpEffect();
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_OTHERSIDE_INJURED);
								break;

							case 1:
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_OTHERSIDE_IMMUNE);
								break;

							case 4:
								fightMember[POS_ENEMY].ani.setAction(
										ACTION_DODGE, ACTION_STANDBY);
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_OTHERSIDE_DODGE);
								break;
							}
						}
					}
				}
				break;
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_SKILL:
			switch (attackState) {
			case 1:
				if (othersideSex == female) {
					AudioPlayer.getInstance().playFightSound("UseSkill_Female", false);
				} else {
					AudioPlayer.getInstance().playFightSound("UseSkill_Male", false);
				}
				attackState = 2;
				break;
			case 2:
				if (skillBeginEffect.ani.isOver()) {
					fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY,
							ACTION_STANDBY);
					setShowSkillConsumeMp();
					setSkillAni();
					setSkillIconEffect();
					attackState = 3;
				}
				break;

			case 3:
				if (getCurPlaySkillAni() != null
						&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
					AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
				}

				// Mirror of the own-side skill handling; POS_ENEMY here means the caster targeted
				// itself.
				if (getSkillFlag() == POS_ENEMY) {// 对手使用技能给自己

					if (getCurPlaySkillAni() != null
							&& getCurPlaySkillAni().getFrame() == getSkillEffectiveFreamIndex(getCurPlaySkillAni())) {
						removeBuffIcon();
						if (isAddBuff()) {
							setFightNumber();
							setShowHpOrMpEffect();
							setBuffAni();
							setBuffName();
							setFightingState(FIGHTING_STATE_OTHERSIDE_ADD_BUFF);

						} else {
							setFightNumber();
							setShowHpOrMpEffect();
							removeBuffIcon();
							updateSkillIndex();
						}
					}
					break;
				} else {// 对手对自己施放技能

					if (getCurPlaySkillAni() != null
							&& getCurPlaySkillAni().getFrame() == getSkillEffectiveFreamIndex(getCurPlaySkillAni())) {

						if (getSelfFightState() != 4
								&& getSelfFightState() != 1
								&& getOtherSideFightState() == 3) {
							if (getSelfFightState() == 4) {
								fightMember[POS_PLAYER].ani.setAction(
										ACTION_DODGE, ACTION_STANDBY);
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_SELF_DODGE);
							} else {
								fightMember[POS_PLAYER].ani.setAction(
										ACTION_CRITED, ACTION_STANDBY);
								setInjuredAni(POS_PLAYER);
								setFightNumber();
								setShowHpOrMpEffect();
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_SELF_INJURED);
							}
						} else {
							switch (getSelfFightState()) {
							case -1:
							case 2:
							case 3:
								fightMember[POS_PLAYER].ani.setAction(
										ACTION_INJURED, ACTION_STANDBY);
								setInjuredAni(POS_PLAYER);
								setFightNumber();
								setShowHpOrMpEffect();
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_SELF_INJURED);
								break;

							case 1:
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_SELF_IMMUNE);
								break;

							case 4:
								fightMember[POS_PLAYER].ani.setAction(
										ACTION_DODGE, ACTION_STANDBY);
								setPlayerFightStateName();
								setFightingState(FIGHTING_STATE_SELF_DODGE);
								break;
							}
						}

					}

				}
				break;
			}
			break;

		// Buff use: plays the skill sound on its frame and, when the skill effect finishes,
		// returns the member to standby, applies numbers, bars and removals and moves on. The
		// actor test holds when this state is entered from setRoundSkillInfo.
		case FIGHTING_STATE_SELF_USE_BUFF:
			switch (attackState) {
			case 1:
				if (getCurPlaySkillAni() != null
						&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {

					AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
				}
				if (getCurPlaySkillAni() != null && getCurPlaySkillAni().isOver()) {

					fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY, 0);

					// On the last action of the last round a death sound plays for the loser: the
					// other side's sex when fightResult is a win, otherwise the own side's.
					if (skillIndex >= fightRoundInfo.get(roundIndex).fightSkillInfo.size() - 1 && roundIndex >= roundNum - 1) {
						if (mc.gameFight.fightResult == GameFight.FIGHT_RESULT_WIN) {
							if (othersideSex == female) {
								AudioPlayer.getInstance().playFightSound("Dead_Female", false);
							} else {
								AudioPlayer.getInstance().playFightSound("Dead_Male", false);
							}
						} else {
							if (selfSex == female) {
								AudioPlayer.getInstance().playFightSound("Dead_Female", false);
							} else {
								AudioPlayer.getInstance().playFightSound("Dead_Male", false);
							}
						}
					}

					if (getBeginAttackFlag() == POS_PLAYER) {
						setFightNumber();
						setShowHpOrMpEffect();
						removeBuffIcon();
						updateSkillIndex();
					}
				}
				break;
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_USE_BUFF:
			switch (attackState) {
			case 1:
				if (getCurPlaySkillAni() != null
						&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {

					AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
				}
				if (getCurPlaySkillAni() != null && getCurPlaySkillAni().isOver()) {

					fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY, 0);

					if (skillIndex >= fightRoundInfo.get(roundIndex).fightSkillInfo.size() - 1 && roundIndex >= roundNum - 1) {
						if (mc.gameFight.fightResult == GameFight.FIGHT_RESULT_WIN) {
							if (othersideSex == female) {
								AudioPlayer.getInstance().playFightSound("Dead_Female", false);
							} else {
								AudioPlayer.getInstance().playFightSound("Dead_Male", false);
							}
						} else {
							if (selfSex == female) {
								AudioPlayer.getInstance().playFightSound("Dead_Female", false);
							} else {
								AudioPlayer.getInstance().playFightSound("Dead_Male", false);
							}
						}
					}
					if (getBeginAttackFlag() == POS_ENEMY) {
						setFightNumber();
						setShowHpOrMpEffect();
						removeBuffIcon();
						updateSkillIndex();
					}
				}
				break;
			}
			break;

		// Injured sub-state: the hurt sound plays on the member's frame 3, with the death sound on
		// the final action; when the hurt action ends either the buff sub-state starts or the
		// action ends.
		case FIGHTING_STATE_SELF_INJURED:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			if (fightMember[POS_PLAYER].ani.getFrame() == 3) {
				AudioPlayer.getInstance().playFightSound("FS_injured", false);
				if (skillIndex >= fightRoundInfo.get(roundIndex).fightSkillInfo.size() - 1 && roundIndex >= roundNum - 1) {
					if (mc.gameFight.fightResult == GameFight.FIGHT_RESULT_WIN) {
						if (othersideSex == female) {
							AudioPlayer.getInstance().playFightSound("Dead_Female", false);
						} else {
							AudioPlayer.getInstance().playFightSound("Dead_Male", false);
						}
					} else {
						if (selfSex == female) {
							AudioPlayer.getInstance().playFightSound("Dead_Female", false);
						} else {
							AudioPlayer.getInstance().playFightSound("Dead_Male", false);
						}
					}
				}
			}
			if (fightMember[POS_PLAYER].ani.isOver()) {
				fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY, 1);
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_SELF_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_INJURED:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {

				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			if (fightMember[POS_ENEMY].ani.getFrame() == 3) {
				AudioPlayer.getInstance().playFightSound("FS_injured", false);
				if (skillIndex >= fightRoundInfo.get(roundIndex).fightSkillInfo.size() - 1 && roundIndex >= roundNum - 1) {
					if (mc.gameFight.fightResult == GameFight.FIGHT_RESULT_WIN) {
						if (othersideSex == female) {
							AudioPlayer.getInstance().playFightSound("Dead_Female", false);
						} else {
							AudioPlayer.getInstance().playFightSound("Dead_Male", false);
						}
					} else {
						if (selfSex == female) {
							AudioPlayer.getInstance().playFightSound("Dead_Female", false);
						} else {
							AudioPlayer.getInstance().playFightSound("Dead_Male", false);
						}
					}
				}
			}
			if (fightMember[POS_ENEMY].ani.isOver()) {
				fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY, 1);
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_OTHERSIDE_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		// Dodge sub-state waits for the dodge action to end. Both buff sub-states run identical
		// code, so choosing SELF_ or OTHERSIDE_ADD_BUFF affects only the stored value.
		case FIGHTING_STATE_SELF_DODGE:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {

				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			if (fightMember[POS_PLAYER].ani.isOver()) {
				fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY, 1);
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_OTHERSIDE_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_DODGE:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			if (fightMember[POS_ENEMY].ani.isOver()) {
				fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY, 1);
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_OTHERSIDE_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		case FIGHTING_STATE_SELF_IMMUNE:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			// Immune has no member animation, so it holds for 8 frames before going on.
			immuneCount++;
			if (immuneCount >= 8) {
				immuneCount = 0;
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_SELF_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_IMMUNE:
			if (getCurPlaySkillAni() != null
					&& getCurPlaySkillAni().getFrame() == getSkillSoundEffectiveFreamIndex(getCurPlaySkillAni())) {
				AudioPlayer.getInstance().playFightSound(getSkillSoundFileName(), false);
			}
			immuneCount++;
			if (immuneCount >= 8) {
				immuneCount = 0;
				if (isAddBuff()) {
					setBuffAni();
					setBuffName();
					setFightingState(FIGHTING_STATE_SELF_ADD_BUFF);
				} else {
					removeBuffIcon();
					updateSkillIndex();
				}
			}
			break;

		// Buff sub-state: buff sound on its frame, icon added when the buff effect reaches frame 2
		// (addBuffIcon skips an id already shown, so repeated calls on that frame add nothing),
		// and the action ends once the buff effect and any skill effect have both finished.
		case FIGHTING_STATE_SELF_ADD_BUFF:
			if (getCurPlayBuffAni() != null
					&& getCurPlayBuffAni().getFrame() == getBuffSoundEffectiveFreamIndex()) {
				AudioPlayer.getInstance().playFightSound(getBuffSoundFileName(), false);
			}
			if (getCurPlayBuffAni() != null && getCurPlayBuffAni().getFrame() == 2) {
				addBuffIcon();
			}
			if (getCurPlayBuffAni() != null && getCurPlayBuffAni().isOver() && (getCurPlaySkillAni() == null || getCurPlaySkillAni().isOver())) {
				updateSkillIndex();
			}
			break;

		case FIGHTING_STATE_OTHERSIDE_ADD_BUFF:
			if (getCurPlayBuffAni() != null
					&& getCurPlayBuffAni().getFrame() == getBuffSoundEffectiveFreamIndex()) {
				AudioPlayer.getInstance().playFightSound(getBuffSoundFileName(), false);
			}
			if (getCurPlayBuffAni() != null && getCurPlayBuffAni().getFrame() == 2) {
				addBuffIcon();
			}
			if (getCurPlayBuffAni() != null && getCurPlayBuffAni().isOver() && (getCurPlaySkillAni() == null || getCurPlaySkillAni().isOver())) {
				updateSkillIndex();
			}
			break;

		// Switches to the result banner; the scene below is still drawn this frame.
		case FIGHTING_STATE_OVER:
			setState(STATE_FIGHT_OVER);
			break;
		}

		// Layer order: background, weapons, members, lower background, info panels, skill icons,
		// buff icons, equipment icons, effects, numbers, then labels on top.
		drawFightBackgroundUp(g);
		drawMemberWeapon(g);
		drawFightMember(g);
		drawFightBackgroundDown(g);
		drawFightMemberInfo(g);
		drawSkillIcon(g);
		drawBuffIcon(g);
		drawEquipIcon(g);
		drawEffect(g);
		drawFightNumber(g);
		drawSkillName(g);
	}

	/**
	 * Result banner over the frozen scene. frameFlag 0 shrinks the banner background for three
	 * frames, scale 3 - frame*0.6 giving 2.4, 1.8 and 1.2; frameFlag 2 shows it at full size with
	 * the win or lose word for 18 frames, then moves to the reward phase.
	 */
	private void drawFightOver(Graphics g) {
		drawFightBackgroundUp(g);
		drawMemberWeapon(g);
		drawFightMember(g);
		drawFightBackgroundDown(g);
		drawFightMemberInfo(g);
		drawSkillIcon(g);
		drawBuffIcon(g);
		drawEquipIcon(g);
		drawFightNumber(g);

		frame++;
		if (frameFlag == 0) {
			g.drawImage(ImageUtil.zoomIMG(imgFightWinOrLoseBG, 3f - frame * 6
					/ 10f), ScreenWidth / 2, ScreenHeight / 2 - 36, 3);
			if (frame == 3) {
				frameFlag = 2;
				frame = 0;
			}
		} else if (frameFlag == 2) {
			g.drawImage(imgFightWinOrLoseBG, ScreenWidth / 2, ScreenHeight / 2
					- 36, 3);
			g.drawImage(fightResult == FIGHT_RESULT_WIN ? imgFightWinWord
					: imgFightLoseWord, ScreenWidth / 2 - 6, ScreenHeight / 2
					- 56, 3);
			if (frame == 18) {
				frameFlag = 0;
				frame = 0;
				fightOverCount = 0;
				setState(STATE_FIGHT_REWRAD);
				// A run still in progress clears this bout (members, effects, icons, labels,
				// numbers), resets fristEnterFightFlag and sends command 3601; with isJixutiaozhan
				// set, drawFightReward draws only backgrounds and drawFightBackgroundUp skips the
				// team heads.
				if (fightTotalResult == GameFight.FIGHT_RESULT_ING) {
					mc.gamepve.isJixutiaozhan = true;
					clearPveFightData();
					fristEnterFightFlag = 0;
					mg.gameSendCmd(3601, true);
				} else {
					// A pending message in gameInfo_1 becomes a tip (isTiShi 4) when
					// mc.eIsNewPlayer is false; otherwise it is dropped without a tip.
					if (MainGame.gameInfo_1 != null) {
						if (MainGame.gameInfo_1.length() > 0
								&& !mc.eIsNewPlayer) {
							MainGame.gameInfo = MainGame.gameInfo_1;
							MainGame.gameInfo_1 = "";
							mc.isTiShi = 4;
						}else if(MainGame.gameInfo_1.length() > 0
								&& mc.eIsNewPlayer){
							MainGame.gameInfo_1 = "";
							mc.isTiShi = 0;
						}

					}

					// For PvE fight type 11 with renwujindu other than 1, or type 10 with
					// renwujindu other than 2, while pvezhandoubeibao is set, gameInfo_2 is shown
					// as a tip with isTiShi 2 and the flag is cleared so it shows once.
					if (((mc.gamepve.PvEFightType == 11
							&& mc.gamepve.renwujindu != 1 && mc.gamepve.pvezhandoubeibao) || (mc.gamepve.PvEFightType == 10
							&& mc.gamepve.renwujindu != 2 && mc.gamepve.pvezhandoubeibao))) {
						mc.isTiShi = 2;
						MainGame.gameInfo = MainGame.gameInfo_2;
						mc.gamepve.pvezhandoubeibao = false;
						MainGame.gameInfo_2 = null;
					}
					// 播放游戏升级特效音乐
					if(mc.isPlayUpgradeAni){
						AudioPlayer.getInstance().playAllClickSound((byte) 5);
					}
				}
			}
		}

	}

	public byte dreamgoldOrgold = -1;
	public int tiaoguoCount = 0;
	public int tiaoguoMoney = 0;
	/**
	 * Gate for command 6109: cleared when the skip button sends it and set again when the tip
	 * dialog is cancelled, so repeated taps send it once.
	 */
	public boolean send6109 = true;

	/**
	 * Reward phase: backgrounds always; the scene and reward screens only when the run is not
	 * continuing into another bout.
	 */
	private void drawFightReward(Graphics g) {
		drawFightBackgroundUp(g);
		drawFightBackgroundDown(g);
		if (!mc.gamepve.isJixutiaozhan) {
			drawMemberWeapon(g);
			drawFightMember(g);
			drawFightMemberInfo(g);
			drawSkillIcon(g);
			drawBuffIcon(g);
			drawEquipIcon(g);
			if (isPvE() == 1) {
				pveFightReward();
			} else if (isPvE() == 0) {
				pvpFightReward(g);
			}
		}

	}

	/**
	 * PvP reward: a win shows gameInfo in a message dialog whose close button returns to the game
	 * screen; a loss reuses the PvE loss screen.
	 */
	private void pvpFightReward(Graphics g) {
		if (mc.gameFight.fightResult == 0) {
			mc.dialogView.drawDialog_Message(graphics, MainGame.gameInfo,
					ScreenWidth / 2, ScreenHeight / 2, 235,
					ScreenHeight * 180 / 480, 6, 1);
			if (mc.dialogView.dialogTishi_closeBn.isClickEffectEnd()) {
				mc.dialogView.dialogTishi_closeBn.clickFinish();
				mc.gamePlaying.changeFightToGame();

			}
		} else {
			mc.gamepve.drawPveLost((byte) 1);
		}
	}

	private void pveFightReward() {
		mc.gamepve.drawWinOrLostBack();
	}

	private void drawFightPause(Graphics g) {
		drawFightBackgroundUp(g);
		drawMemberWeapon(g);
		drawFightMember(g);
		drawFightBackgroundDown(g);
		drawFightMemberInfo(g);
		drawSkillIcon(g);
		drawBuffIcon(g);
		drawEquipIcon(g);
	}

	/**
	 * Returns 1 for mob and task kinds and 0 for every other kind, including kinds with no case.
	 */
	public int isPvE() {
		int type = 0;
		switch (fightTypeToClient) {
		case FIGHT_TYPE_NOMAL:
		case FIGHT_TYPE_FRIEND:
		case FIGHT_TYPE_RIVAL:
		case FIGHT_TYPE_TESTER:
			type = 0;
			break;
		case FIGHT_TYPE_MOB:
		case FIGHT_TYPE_TASK:
		case FIGHT_TYPE_TASK_RESU:
		case FIGHT_TYPE_MOB_RESU:
			type = 1;
			break;
		}
		return type;
	}

	/**
	 * 获取己方战斗状态
	 * 
	 * @return 己方战斗状态
	 */
	private byte getSelfFightState() {
		// In drawFighting, state 1 is the immune case, 4 the dodge case and 3 a critical hit by
		// this side; -1 and 2 resolve as a plain hit.
		return fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).selfFightState;
	}

	/**
	 * 获取对手战斗状态
	 * 
	 * @return 对手战斗状态
	 */
	private byte getOtherSideFightState() {
		return fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).otherSideFightState;
	}

	/**
	 * 设置普通攻击动画
	 * 
	 * @param drawPos
	 */
	private void setAttackAni(int drawPos) {
		// Restarts the shared hit effect at the given side; it is mirrored when shown on the own
		// side.
		attackEffect.setPosition(drawPos);
		attackEffect.ani.setAction(EFFECT_ATTACK, EFFECT_ATTACK);
		attackEffect.ani.setIfTurn(drawPos == POS_PLAYER);
		attackEffect.isShow = true;
	}

	/**
	 * 设置受击动画
	 * 
	 * @param drawPos
	 */
	private void setInjuredAni(int drawPos) {
		// Like setAttackAni, for the injured effect.
		injuredEffect.setPosition(drawPos);
		injuredEffect.ani.setAction(EFFECT_ATTACK, EFFECT_ATTACK);
		injuredEffect.ani.setIfTurn(drawPos == POS_PLAYER);
		injuredEffect.isShow = true;
	}

	/**
	 * 设置技能起手动画
	 * 
	 * @param drawPos
	 */
	private void setSkillBeginAni(int drawPos) {
		// Restarts the skill-start effect at the caster; unlike the hit effects it is not
		// mirrored.
		skillBeginEffect.setPosition(drawPos);
		skillBeginEffect.ani.setAction(EFFECT_ATTACK, EFFECT_ATTACK);
		skillBeginEffect.isShow = true;
	}

	/**
	 * 设置招式动画
	 * 
	 */
	private void setSkillAni() {

		// Normal attacks (type 0) get no skill effect. Otherwise the catalogue entry named by
		// skillEffectFileName is wrapped in a new record sharing its Animation, restarted at
		// action 0, placed at the target and mirrored when the target is the enemy. A live entry
		// with the same file name is replaced, so getCurPlaySkillAni finds one match; no catalogue
		// match leaves skillEffect unchanged.
		if (fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).type != 0) {
			String skillFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).skillEffectFileName;
			for (int i = 0; i < allSkillEffect.size(); i++) {
				if (allSkillEffect.get(i).fileName.equals(skillFileName)) {
					FightSkillData skillData = new FightSkillData();
					skillData.fileName = allSkillEffect.get(i).fileName;
					if (allSkillEffect.get(i).ani == null) {
						allSkillEffect.get(i).ani = new Animation("model/"
								+ allSkillEffect.get(i).fileName + ".mdl");
						log.i("FightSetAni", "临时加载============>>>"
								+ skillData.fileName);
					}
					skillData.ani = allSkillEffect.get(i).ani;
					skillData.ani.setAction(0, 0);
					skillData.setPosition(getSkillFlag());
					skillData.isShow = true;

					if (getSkillFlag() == POS_ENEMY) {
						skillData.ani.setIfTurn(true);
					} else {
						skillData.ani.setIfTurn(false);
					}

					for (int j = 0; j < skillEffect.size(); j++) {
						if (skillEffect.get(j).fileName.equals(skillData.fileName)) {
							skillEffect.remove(j);
							break;
						}
					}
					skillEffect.add(skillData);
					break;
				}
			}
		}
	}

	/**
	 * 设置buff动画
	 */
	private void setBuffAni() {
		// Same lookup for each buff record (type 38 or 39) of the current action, each placed on
		// its own target side; buff removals are applied first.
		removeBuffIcon();
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 38 || type == 39) {

				String buffEffectFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffEffectFileName;
				for (int j = 0; j < allSkillEffect.size(); j++) {
					if (allSkillEffect.get(j).fileName
							.equals(buffEffectFileName)) {
						FightSkillData buffData = new FightSkillData();
						buffData.fileName = allSkillEffect.get(j).fileName;
						if (allSkillEffect.get(j).ani == null) {
							allSkillEffect.get(j).ani = new Animation("model/"
									+ allSkillEffect.get(j).fileName + ".mdl");
							log.i("FightSetAni", "临时加载============>>>"
									+ allSkillEffect.get(j).fileName);
						}
						buffData.ani = allSkillEffect.get(j).ani;
						buffData.ani.setAction(0, 0);
						buffData.setPosition(getBuffFlag(i));
						buffData.isShow = true;

						if (getBuffFlag(i) == POS_ENEMY) {
							buffData.ani.setIfTurn(true);
						} else {
							buffData.ani.setIfTurn(false);
						}

						for (int k = 0; k < buffEffect.size(); k++) {
							if (buffEffect.get(k).fileName.equals(buffData.fileName)) {
								buffEffect.remove(k);
								break;
							}
						}
						buffEffect.add(buffData);
						break;
					}
				}
			}
		}
	}

	/**
	 * 是否添加buff
	 * 
	 * @return
	 */
	private boolean isAddBuff() {
		// True when any effect record of the current action has type 38 or 39, the types treated
		// as buffs throughout this class; false when there are no records.
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.size();
		if (effectNum > 0) {
			for (int i = 0; i < effectNum; i++) {
				int type = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).type;
				if (type == 38 || type == 39) {
					return true;
				}
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * 获取当前播放技能特效
	 * 
	 * @return
	 */
	private Animation getCurPlaySkillAni() {
		// Live skill effect whose file name matches the current action's, or null when none is
		// live.
		String skillFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).skillEffectFileName;
		for (int i = 0; i < skillEffect.size(); i++) {
			if (skillEffect.get(i).fileName.equals(skillFileName)) {
				return skillEffect.get(i).ani;
			}
		}
		return null;
	}

	/**
	 * 获取当前播放buff技能特效
	 * 
	 * @return
	 */
	private Animation getCurPlayBuffAni() {
		// Live buff effect for the first buff record whose file name has one, or null.
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 38 || type == 39) {
				String buffEffectFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffEffectFileName;
				for (int j = 0; j < buffEffect.size(); j++) {
					if (buffEffect.get(j).fileName
							.equals(buffEffectFileName)) {
						return buffEffect.get(j).ani;
					}
				}
			}
		}
		return null;
	}

	/**
	 * 获取技能播放时的特效索引
	 * 
	 * @param ani
	 * @return
	 */
	private int getSkillEffectiveFreamIndex(Animation ani) {
		// Frame at which results apply; values at or below 0 or beyond the current action's frame
		// count fall back to 1, e.g. 12 on a 10-frame action gives 1.
		int frameIndex = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillEffectiveFreamIndex;
		if (frameIndex <= 0 || frameIndex > ani.getCurActionTotalFrame()) {
			frameIndex = 1;
		}
		return frameIndex;
	}

	private String getSkillSoundFileName() {
		return fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillSoundFileName;
	}

	/**
	 * Sound of the last buff record in the current action, or "" when it has none.
	 */
	private String getBuffSoundFileName() {
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		String fileName = "";
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 38 || type == 39) {
				fileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffSoundFileName;
			}
		}
		return fileName;
	}

	private int getSkillSoundEffectiveFreamIndex(Animation ani) {
		// Same clamp as getSkillEffectiveFreamIndex, applied to the sound frame.
		int frameIndex = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillSoundEffectiveFreamIndex;
		if (frameIndex <= 0 || frameIndex > ani.getCurActionTotalFrame()) {
			frameIndex = 1;
		}
		return frameIndex;
	}

	private int getBuffSoundEffectiveFreamIndex() {
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		// Sound frame of the last buff record; -1 when there is none, so the buff sub-states never
		// match it. The clamp to 1 applies only when that record's effect is live.
		int frameIndex = -1;
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 38 || type == 39) {

				String buffEffectFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffEffectFileName;
				frameIndex = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffSoundEffectiveFreamIndex;

				for (int j = 0; j < buffEffect.size(); j++) {
					if (buffEffect.get(j).fileName
							.equals(buffEffectFileName)) {

						if (frameIndex <= 0
								|| frameIndex > buffEffect.get(j).ani
										.getCurActionTotalFrame()) {
							frameIndex = 1;
						}
					}
				}
			}
		}
		return frameIndex;
	}

	/**
	 * 获取buff技能播放时的特效索引
	 * 
	 * @return
	 */
	private int getBuffEffectiveFreamIndex() {
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		// Like getBuffSoundEffectiveFreamIndex, but for buffEffectiveFreamIndex.
		int frameIndex = -1;
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 38 || type == 39) {

				String buffEffectFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffEffectFileName;
				frameIndex = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffEffectiveFreamIndex;

				for (int j = 0; j < buffEffect.size(); j++) {
					if (buffEffect.get(j).fileName
							.equals(buffEffectFileName)) {

						if (frameIndex <= 0
								|| frameIndex > buffEffect.get(j).ani
										.getCurActionTotalFrame()) {
							frameIndex = 1;
						}
					}
				}
			}
		}
		return frameIndex;
	}

	/**
	 * 绘制所有特效
	 * 
	 * @param g
	 */
	private void drawEffect(Graphics g) {
		// show's return value is taken as finished, so each effect hides itself after one pass and
		// later frames skip it.
		if (attackEffect.isShow) {
			attackEffect.isShow = !attackEffect.ani.show(g, attackEffect.drawX, attackEffect.drawY);
		}
		if (injuredEffect.isShow) {
			injuredEffect.isShow = !injuredEffect.ani.show(g, injuredEffect.drawX, injuredEffect.drawY);
		}
		if (skillBeginEffect.isShow) {
			skillBeginEffect.isShow = !skillBeginEffect.ani.show(g, skillBeginEffect.drawX, skillBeginEffect.drawY);
		}
		for (int i = 0; i < skillEffect.size(); i++) {
			if (skillEffect.get(i).isShow) {
				skillEffect.get(i).isShow = !skillEffect
						.get(i).ani.show(g, skillEffect.get(i).drawX, skillEffect.get(i).drawY);
			}
		}
		for (int i = 0; i < buffEffect.size(); i++) {
			if (buffEffect.get(i).isShow) {
				buffEffect.get(i).isShow = !buffEffect
						.get(i).ani.show(g, buffEffect.get(i).drawX, buffEffect.get(i).drawY);
			}
		}
		// Test effects are drawn without updating isShow, so a tapped one stays visible until the
		// next tap switches it off.
		for (int i = 0; i < testEffect.size(); i++) {
			if (testEffect.get(i).isShow) {
				testEffect.get(i).ani.show(g, testEffect.get(i).drawX, testEffect.get(i).drawY);
			}
		}
	}

	/**
	 * 设置技能图标特效
	 */
	private void setSkillIconEffect() {
		// Finds the used skill's slot by icon file name and puts the highlight there; with
		// duplicate names the last slot wins.
		String skillIconFileName = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillIconFileName;
		if (getBeginAttackFlag() == POS_PLAYER) {
			for (int i = 0; i < selfSkillIcon.size(); i++) {
				if (skillIconFileName
						.equals(selfSkillIcon.get(i).skillIconFileName)) {
					skillIconEffect.isShow = true;
					// Slot i sits in column i/3 and row i%3: own columns run left from x 114,
					// other-side columns right from ScreenWidth - 114, one icon width plus 5 px
					// apart, and rows one height plus 7 px apart from y 257. E.g. i 4 is column 1,
					// row 1.
					skillIconEffect.drawX = 114
							- ((i / 3) * (imgFightSkillIconBG.getWidth() + 5));
					skillIconEffect.drawY = ((i) % 3)
							* (imgFightSkillIconBG.getHeight() + 7) + 257;
				}
			}
		} else {
			for (int i = 0; i < otherSideSkillIcon.size(); i++) {
				if (skillIconFileName
						.equals(otherSideSkillIcon.get(i).skillIconFileName)) {
					skillIconEffect.isShow = true;
					skillIconEffect.drawX = (ScreenWidth - 114)
							+ ((i / 3) * (imgFightSkillIconBG.getWidth() + 5));
					skillIconEffect.drawY = ((i) % 3)
							* (imgFightSkillIconBG.getHeight() + 7) + 257;
				}
			}
		}
	}

	/**
	 * 绘制技能图标
	 * 
	 * @param g
	 */
	private void drawSkillIcon(Graphics g) {

		// Nine background slots per side; the ninth, index 8, also carries the skill label image.
		for (int i = 0; i < 9; i++) {
			g.drawImage(
					imgFightSkillIconBG,
					114 - ((i / 3) * (imgFightSkillIconBG.getWidth() + 5)),
					((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257, 3);
			if (i == 8) {
				g.drawImage(
						imgFightSkillWord,
						114 - ((i / 3)
								* (imgFightSkillIconBG.getWidth() + 5)),
						((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257, 3);
			}
		}

		// Icons fill slots in list order; only nine slots have backgrounds.
		for (int i = 0; i < selfSkillIcon.size(); i++) {
			mc.drawGoodsIcon(g, selfSkillIcon.get(i).skillIconFileName,
					114 - ((i / 3) * (imgFightSkillIconBG.getWidth() + 5)),
					((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257, 3);
		}

		for (int i = 0; i < 9; i++) {
			g.drawImage(
					imgFightSkillIconBG,
					(ScreenWidth - 114) + ((i / 3)
							* (imgFightSkillIconBG.getWidth() + 5)),
					((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257, 3);
			if (i == 8) {
				g.drawImage(
						imgFightSkillWord,
						(ScreenWidth - 114)
								+ ((i / 3)
										* (imgFightSkillIconBG.getWidth() + 5)),
						((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257, 3);
			}
		}

		for (int i = 0; i < otherSideSkillIcon.size(); i++) {
			mc.drawGoodsIcon(g, otherSideSkillIcon.get(i).skillIconFileName,
							(ScreenWidth - 114) + ((i / 3)	* (imgFightSkillIconBG.getWidth() + 5)),
							((i) % 3) * (imgFightSkillIconBG.getHeight() + 7) + 257,
							3);
		}

		// The icon highlight hides itself after one pass, like the effects in drawEffect.
		if (skillIconEffect.isShow) {
			skillIconEffect.isShow = !skillIconEffect.ani.show(g,
					skillIconEffect.drawX, skillIconEffect.drawY);
		}
	}

	/**
	 * 绘制装备图标
	 * 
	 * @param g
	 */
	private void drawEquipIcon(Graphics g) {
		// Six equipment slots per side, matched to IEquip.EquipType 0 to 5. Since i/6 is 0 for
		// every i here, all slots share y ScreenHeight - 40; own slots run right from x 37 and the
		// other side's left from ScreenWidth - 37.
		for (int i = 0; i < 6; i++) {
			g.drawImage(imgFightEquipIconBG, (imgFightEquipIconBG.getWidth() + 4)
					* i + 37, ScreenHeight - ((i / 6) * imgFightEquipIconBG.getHeight()) - 40, 3);
			for (int j = 0; j < selfEquips.size(); j++) {
				IEquip equip = selfEquips.get(j);
				if (equip.EquipType == i) {
					mc.drawEquipIcon(g, equip.ImageID, equip.equipQuality,
							(imgFightEquipIconBG.getWidth() + 4) * i + 37,
							ScreenHeight - ((i / 6) * imgFightEquipIconBG.getHeight()) - 40);
				}
			}
		}
		for (int i = 0; i < 6; i++) {
			g.drawImage(imgFightEquipIconBG, ScreenWidth - 37
					- (imgFightEquipIconBG.getWidth() + 4) * i, ScreenHeight
					- ((i / 6) * imgFightEquipIconBG.getHeight()) - 40, 3);
			
			for (int j = 0; j < otherEquips.size(); j++) {
				IEquip equip = otherEquips.get(j);
				if (equip.EquipType == i) {
					mc.drawEquipIcon(g, equip.ImageID, equip.equipQuality,
							ScreenWidth - 37 - (imgFightEquipIconBG.getWidth() + 4)
									* i, ScreenHeight
									- ((i / 6) * imgFightEquipIconBG.getHeight()) - 40);
				}
			}
		}
	}

	/**
	 * 绘制buff图标
	 * 
	 * @param g
	 */
	private void drawBuffIcon(Graphics g) {
		// Own buffs run left from the centre, 77 px out then 47 px per icon; the other side's
		// mirror to the right. All sit at ScreenHeight - 95.
		for (int i = 0; i < selfBuffIcon.size(); i++) {
			g.drawImage(selfBuffIcon.get(i).buffIcon, ScreenWidth / 2 - 77 - i
					* 47, ScreenHeight - 95, 3);
		}
		for (int i = 0; i < otherSideBuffIcon.size(); i++) {
			g.drawImage(otherSideBuffIcon.get(i).buffIcon, ScreenWidth / 2 + 77
					+ i * 47, ScreenHeight - 95, 3);
		}
	}

	/**
	 * 添加buff图标
	 */
	private void addBuffIcon() {
		// Adds an icon for each buff record on its target side, using the record's effectValue as
		// buff id and its icon file as image; an id already shown is skipped.
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			int effectType = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (effectType == 38 || effectType == 39) {
				int buffID = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).effectValue;
				String buffIconFileName = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).buffIconFileName;
				if (getBuffFlag(i) == POS_PLAYER) {

					if (selfBuffIcon.size() == 0) {
						FightBuffData buffIconData = new FightBuffData();
						buffIconData.id = buffID;
						buffIconData.buffIconFileName = buffIconFileName;
						buffIconData.buffIcon = InitIMG.createImage("/"
								+ buffIconData.buffIconFileName + ".png");
						selfBuffIcon.add(buffIconData);
					} else {
						// The add happens only when the scan reaches the last existing entry
						// without a match. E.g. with ids 5 and 7, new id 9 is added at j 1; the
						// next pass then meets the new entry and breaks.
						for (int j = 0; j < selfBuffIcon.size(); j++) {
							if (selfBuffIcon.get(j).id == buffID) {
								break;
							}

							if (j == selfBuffIcon.size() - 1) {
								FightBuffData buffIconData = new FightBuffData();
								buffIconData.id = buffID;
								buffIconData.buffIconFileName = buffIconFileName;
								buffIconData.buffIcon = InitIMG
										.createImage("/"
												+ buffIconData.buffIconFileName + ".png");
								selfBuffIcon.add(buffIconData);
							}
						}
					}
				} else {
					if (otherSideBuffIcon.size() == 0) {
						FightBuffData buffIconData = new FightBuffData();
						buffIconData.id = buffID;
						buffIconData.buffIconFileName = buffIconFileName;
						buffIconData.buffIcon = InitIMG.createImage("/"
								+ buffIconData.buffIconFileName + ".png");
						otherSideBuffIcon.add(buffIconData);
					} else {
						for (int j = 0; j < otherSideBuffIcon.size(); j++) {
							if (otherSideBuffIcon.get(j).id == buffID) {
								break;
							}
							if (j == otherSideBuffIcon.size() - 1) {
								FightBuffData buffIconData = new FightBuffData();
								buffIconData.id = buffID;
								buffIconData.buffIconFileName = buffIconFileName;
								buffIconData.buffIcon = InitIMG
										.createImage("/"
												+ buffIconData.buffIconFileName + ".png");
								otherSideBuffIcon.add(buffIconData);
							}
						}
					}
				}
			}
		}
	}

	private void removeBuffIcon() {
		// Records of type 29 or 30 remove the icon whose id equals effectValue from the target
		// side; only the first match goes, which suffices since addBuffIcon keeps ids unique per
		// side.
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			int type = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (type == 29 || type == 30) {
				int removebuffID = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo
						.get(i).effectValue;
				if (getBuffFlag(i) == POS_PLAYER) {
					for (int j = 0; j < selfBuffIcon.size(); j++) {
						if (removebuffID == selfBuffIcon.get(j).id) {
							selfBuffIcon.remove(j);
							break;
						}
					}
				} else {
					for (int j = 0; j < otherSideBuffIcon.size(); j++) {
						if (removebuffID == otherSideBuffIcon.get(j).id) {
							otherSideBuffIcon.remove(j);
							break;
						}
					}
				}
			}
		}
	}

	private void removeRoundBuffIcon() {
		// Applies the round's per-side lists of expiring buff ids; ids not shown are ignored.
		int removeBuffId = -1;
		for (int i = 0; i < fightRoundInfo.get(roundIndex).selfRemoveBuffId
				.size(); i++) {
			removeBuffId = fightRoundInfo.get(roundIndex).selfRemoveBuffId.get(i);
			for (int j = 0; j < selfBuffIcon.size(); j++) {
				if (removeBuffId == selfBuffIcon.get(j).id) {
					selfBuffIcon.remove(j);
					break;
				}
			}
		}
		for (int i = 0; i < fightRoundInfo.get(roundIndex).otherSideRemoveBuffId
				.size(); i++) {
			removeBuffId = fightRoundInfo.get(roundIndex).otherSideRemoveBuffId
					.get(i);
			for (int j = 0; j < otherSideBuffIcon.size(); j++) {
				if (removeBuffId == otherSideBuffIcon.get(j).id) {
					otherSideBuffIcon.remove(j);
					break;
				}
			}
		}
	}

	/**
	 * 设置技能名称
	 */
	private void setSkillName() {
		// Queues the skill name label on the caster's side; a null or empty name queues nothing.
		String nameStr = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillName;
		if (nameStr != null && nameStr.length() > 0) {
			FightSkillData skillName = new FightSkillData();
			skillName.initSkillName(nameStr, getBeginAttackFlag(),
					FightSkillData.actionStateSkillName);
			fightSkillName.add(skillName);
		}
	}

	/**
	 * 设置buff名称
	 */
	private void setBuffName() {
		// Queues a label per named effect record; type 38 uses the buff-up style, 39 the buff-down
		// style, other types the normal style.
		int actionFlag = 0;
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			String buffNameStr = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).buffName;
			actionFlag = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			if (buffNameStr != null && buffNameStr.length() > 0) {
				FightSkillData buffName = new FightSkillData();
				buffName.initSkillName(
						buffNameStr,
						getBuffFlag(i),
						actionFlag == 38 ? FightSkillData.actionStateBuffUp
								: actionFlag == 39 ? FightSkillData.actionStateBuffDown
										: FightSkillData.actionStateNormal);
				fightSkillName.add(buffName);
			}
		}
	}

	private void setPlayerFightStateName() {
		// Queues outcome labels for both sides. State 3 is labelled on the side opposite its
		// owner, every other state on its owner's side; states with an empty label queue nothing.
		byte selfFightState = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).selfFightState;
		String stateNameStr = getFightStateStr(selfFightState);

		if (stateNameStr != null && stateNameStr.length() > 0) {
			FightSkillData stateName = new FightSkillData();
			stateName
					.initSkillName(stateNameStr, selfFightState == 3 ? POS_ENEMY : POS_PLAYER, FightSkillData.actionStateNormal);
			fightSkillName.add(stateName);
		}

		byte otherSideFightState = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).otherSideFightState;
		stateNameStr = getFightStateStr(otherSideFightState);
		if (stateNameStr != null && stateNameStr.length() > 0) {
			FightSkillData stateName = new FightSkillData();
			stateName
					.initSkillName(stateNameStr, otherSideFightState != 3 ? POS_ENEMY : POS_PLAYER,
							FightSkillData.actionStateNormal);
			fightSkillName.add(stateName);
		}
	}

	private String getFightStateStr(int id) {
		// Labels for outcome states 1 to 4; -1 and unknown values give "".
		String s = "";
		switch (id) {
		case -1:
			s = "";
			break;
		case 1:
			s = "免疫";
			break;
		case 2:
			s = "吸收";
			break;
		case 3:
			s = "暴击";
			break;
		case 4:
			s = "闪避";
			break;
		default:
			s = "";
			break;
		}
		return s;
	}

	private void drawSkillName(Graphics g) {
		// Only the head label is drawn each frame, so queued labels play one after another.
		if (fightSkillName.size() > 0) {
			fightSkillName.get(0).drawSkillName(g);
			if (!fightSkillName.get(0).isShowSkillName) {
				fightSkillName.remove(0);
			}
		}
	}

	/**
	 * 设置伤害数字
	 */
	private void setFightNumber() {
		// Queues one floating number per effect record of types 3, 28, 35, 40, 4, 27, 5 and 6,
		// showing the absolute effectValue. Type 44 passes the first test but is skipped by the
		// inner one, so it changes the MP bar without a number.
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			if (fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 3
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 28
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 35
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 40
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 4
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 27
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 5
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 6
					|| fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(i).type == 44) {
				int flag = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).flag;
				int type = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).type;
				int effectValue = fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).effectValue;
				if (fightRoundInfo.get(roundIndex).fightSkillInfo
						.get(skillIndex).fightEffectInfo.get(i).type != 44) {
					FightNumber tempFightNumber = new FightNumber();
					tempFightNumber.setNumber(flag, type, "" + Math.abs(effectValue));
					fightNumber.add(tempFightNumber);

					int fightNumberNum = fightNumber.size();
				}
			}
		}
	}

	private void drawFightNumber(Graphics g) {
		for (int i = 0; i < fightNumber.size(); i++) {
			fightNumber.get(i).draw(g);
		}
	}

	private void drawFightMember(Graphics g) {
		// Enemy first so the own member is drawn over it where they overlap.
		fightMember[1].ani.show(g, fightMember[1].drawX, fightMember[1].drawY);
		fightMember[0].ani.show(g, fightMember[0].drawX, fightMember[0].drawY);
	}

	private void drawMemberWeapon(Graphics g) {
		// For changed equipment, the icon at 0.6 scale sits 130 px outside its member and 40 px
		// up, with the name on a 0.8-scale bar 28 px up.
		if (!selfChangeEquipFileName.equals("-1")) {
			g.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(selfChangeEquipFileName), 0.6f), fightMember[0].drawX - 130, fightMember[0].drawY - 40, 33);
			g.drawImage(ImageUtil.zoomIMG(eMercenaryNameKuangSmall, 0.8f), fightMember[0].drawX - 130, fightMember[0].drawY - 28, 3);
			g.drawDepictRimFont(selfChangeEquipName, fightMember[0].drawX - 130, fightMember[0].drawY - 28, 0, 0xffffff, 16, 3);
		}
		if (!otherSideChangeEquipFileName.equals("-1")) {
			g.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(otherSideChangeEquipFileName), 0.6f), fightMember[1].drawX + 130, fightMember[1].drawY - 40, 33);
			g.drawImage(ImageUtil.zoomIMG(eMercenaryNameKuangSmall, 0.8f), fightMember[1].drawX + 130, fightMember[1].drawY - 28, 3);
			g.drawDepictRimFont(otherSideChangeEquipName, fightMember[1].drawX + 130, fightMember[1].drawY - 28, 0, 0xffffff, 16, 3);
		}
	}

	/**
	 * Drawn bar widths in pixels; during a change the shown width is this minus the matching clip
	 * counter.
	 */
	private int drawSelfHpW = 0;
	private int drawSelfMpW = 0;

	private int drawOtherSideHpW = 0;
	private int drawOtherSideMpW = 0;

	private void initDrawHpAndMpBarWidth() {
		// Width is current times bar width over maximum in integer division; a zero maximum would
		// throw ArithmeticException.
		drawSelfHpW = ((selfCurHP * imgFightHPMPBar.getWidth()) / selfMaxHP);
		drawSelfMpW = ((selfCurSP * imgFightHPMPBar.getWidth()) / selfMaxSP);

		drawOtherSideHpW = ((otherSideCurHP * imgFightHPMPBar.getWidth()) / otherSideMaxHP);
		drawOtherSideMpW = ((otherSideCurSP * imgFightHPMPBar.getWidth()) / otherSideMaxSP);
	}

	private void clearDrawHpAndMpBarData() {
		// Resets all bar animation state so a later fight starts without a pending change.
		isShowSelfHpEffect = false;
		isShowSelfMpEffect = false;
		isShowOtherSideHpEffect = false;
		isShowOtherSideMpEffect = false;
		isSelfAddHp = false;
		isSelfAddMp = false;
		isOtherSideAddHp = false;
		isOtherSideAddMp = false;
		clipSelfHpCount = 0;
		clipSelfMpCount = 0;
		clipOtherSideHpCount = 0;
		clipOtherSideMpCount = 0;

		drawSelfHpW = 0;
		drawSelfMpW = 0;
		drawOtherSideHpW = 0;
		drawOtherSideMpW = 0;

		selfLostOrAddHpW = 0;
		otherSideLostOrAddHpW = 0;
		selfLostOrAddMpW = 0;
		otherSideLostOrAddMpW = 0;
	}

	/**
	 * 设置释放技能时消耗mp
	 */
	private void setShowSkillConsumeMp() {
		// Charges skillNeedMp to the caster. Above the current MP the whole drawn width drains and
		// MP becomes 0; otherwise the width is the cost scaled to the bar, e.g. cost 30 of max 300
		// on a 200 px bar is 20 px. The drain speed uses selfSPeffectValue or otherSPeffectValue,
		// which this method leaves as the last MP effect set them.
		int consumeMp = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).skillNeedMp;

		if (consumeMp > 0) {
			if (getBeginAttackFlag() == POS_PLAYER) {
				isShowSelfMpEffect = true;
				isSelfAddMp = false;
				if (consumeMp > selfCurSP) {
					selfLostOrAddMpW = drawSelfMpW;
					selfCurSP = 0;
					clipSelfMpCount = 0;
				} else {
					selfLostOrAddMpW = (consumeMp * imgFightHPMPBar.getWidth()) / selfMaxSP;
					selfCurSP = selfCurSP - consumeMp;
					clipSelfMpCount = 0;
				}
			} else {
				isShowOtherSideMpEffect = true;
				isOtherSideAddMp = false;
				if (consumeMp > otherSideCurSP) {
					otherSideLostOrAddMpW = drawOtherSideMpW;
					otherSideCurSP = 0;
					clipOtherSideMpCount = 0;
				} else {
					otherSideLostOrAddMpW = (consumeMp * imgFightHPMPBar.getWidth()) / otherSideMaxSP;
					otherSideCurSP = otherSideCurSP - consumeMp;
					clipOtherSideMpCount = 0;
				}
			}
		}
	}

	/**
	 * Bar animation flags per side and bar: the isShow flags run a change, the Add flags choose
	 * growth over drain.
	 */
	public boolean isShowSelfHpEffect;
	public boolean isShowSelfMpEffect;
	public boolean isShowOtherSideHpEffect;
	public boolean isShowOtherSideMpEffect;
	public boolean isSelfAddHp;
	public boolean isSelfAddMp;
	public boolean isOtherSideAddHp;
	public boolean isOtherSideAddMp;
	/**
	 * Pixels of the running change already animated; negative while a bar grows.
	 */
	private int clipSelfHpCount = 0;
	private int clipSelfMpCount = 0;
	private int clipOtherSideHpCount = 0;
	private int clipOtherSideMpCount = 0;
	/**
	 * Total pixels the running change moves each bar.
	 */
	public int selfLostOrAddHpW = 0;
	public int otherSideLostOrAddHpW = 0;
	public int selfLostOrAddMpW = 0;
	public int otherSideLostOrAddMpW = 0;
	/**
	 * Size of the last effect per bar, used to pick the animation step in drawFightMemberInfo.
	 */
	public int selfHPeffectValue = 0;
	public int selfSPeffectValue = 0;
	public int otherHPeffectValue = 0;
	public int otherSPeffectValue = 0;

	/**
	 * 设置血量改变
	 */
	private void setShowHpOrMpEffect() {
		int effectNum = fightRoundInfo.get(roundIndex).fightSkillInfo
				.get(skillIndex).fightEffectInfo.size();
		for (int i = 0; i < effectNum; i++) {
			int tempType = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).type;
			int flag = fightRoundInfo.get(roundIndex).fightSkillInfo
					.get(skillIndex).fightEffectInfo.get(i).flag;

			setLostOrAddWidth(i, tempType, flag);
		}
	}

	private int effectValue = 0;

	private void setLostOrAddWidth(int index, int type, int flag) {
		// Applies one effect record to the current values and starts its bar animation; flag 1 or
		// 2 targets the own side, 0 or 3 the other. Types 3, 28, 35 and 40 lower HP, 4 and 27
		// raise it, 5 and 44 lower MP, 6 raises it; other types change nothing. Losses past zero
		// drain the whole drawn width and set the value to 0.
		effectValue = fightRoundInfo.get(roundIndex).fightSkillInfo.get(skillIndex).fightEffectInfo.get(index).effectValue;
		switch (type) {
		case 3:
		case 28:
		case 35:
		case 40:
			if (flag == 1 || flag == 2) {// 自己
				selfHPeffectValue = effectValue;
				isShowSelfHpEffect = true;
				isSelfAddHp = false;
				if (effectValue > selfCurHP) {
					selfLostOrAddHpW = drawSelfHpW;
					selfCurHP = 0;
					clipSelfHpCount = 0;
				} else {
					// E.g. 150 damage on 600 of 1000 HP with a 200 px bar: 150*200/1000 = 30 px to
					// drain, and HP becomes 450.
					selfLostOrAddHpW = (effectValue * imgFightHPMPBar.getWidth()) / selfMaxHP;
					selfCurHP = selfCurHP - effectValue;
					clipSelfHpCount = 0;
				}
			} else if (flag == 0 || flag == 3) {// 对手
				otherHPeffectValue = effectValue;
				isShowOtherSideHpEffect = true;
				isOtherSideAddHp = false;
				if (effectValue > otherSideCurHP) {
					otherSideLostOrAddHpW = drawOtherSideHpW;
					otherSideCurHP = 0;
					clipOtherSideHpCount = 0;
				} else {
					otherSideLostOrAddHpW = (effectValue * imgFightHPMPBar.getWidth()) / otherSideMaxHP;
					otherSideCurHP = otherSideCurHP
							- effectValue;
					clipOtherSideHpCount = 0;
				}
			}
			break;

		case 4:
		case 27:
			if (flag == 1 || flag == 2) {// 自己
				selfHPeffectValue = effectValue;
				isShowSelfHpEffect = true;
				isSelfAddHp = true;
				// Gains past the maximum fill the bar: 300 healing on 900 of 1000 exceeds the 100
				// missing, so the bar reaches full width and HP becomes 1000.
				if (effectValue > (selfMaxHP - selfCurHP)) {
					selfLostOrAddHpW = imgFightHPMPBar.getWidth()
							- drawSelfHpW;
					selfCurHP = selfMaxHP;
					clipSelfHpCount = 0;
				} else {
					selfLostOrAddHpW = (effectValue * imgFightHPMPBar.getWidth()) / selfMaxHP;
					selfCurHP = selfCurHP + effectValue;
					clipSelfHpCount = 0;
				}
			} else if (flag == 0 || flag == 3) {// 对手
				otherHPeffectValue = effectValue;
				isShowOtherSideHpEffect = true;
				isOtherSideAddHp = true;
				if (effectValue > (otherSideMaxHP - otherSideCurHP)) {
					otherSideLostOrAddHpW = imgFightHPMPBar.getWidth()
							- drawOtherSideHpW;
					otherSideCurHP = otherSideMaxHP;
					clipOtherSideHpCount = 0;
				} else {
					otherSideLostOrAddHpW = (effectValue * imgFightHPMPBar.getWidth()) / otherSideMaxHP;
					otherSideCurHP += effectValue;
					clipOtherSideHpCount = 0;
				}
			}
			break;

		case 5:
		case 44:
			if (flag == 1 || flag == 2) {// 自己
				selfSPeffectValue = effectValue;
				isShowSelfMpEffect = true;
				isSelfAddMp = false;
				if (effectValue > selfCurSP) {
					selfLostOrAddMpW = drawSelfMpW;
					selfCurSP = 0;
					clipSelfMpCount = 0;
				} else {
					selfLostOrAddMpW = (effectValue * imgFightHPMPBar.getWidth()) / selfMaxSP;
					selfCurSP = selfCurSP - effectValue;
					clipSelfMpCount = 0;
				}

			} else if (flag == 0 || flag == 3) {// 对手
				otherSPeffectValue = effectValue;
				isShowOtherSideMpEffect = true;
				isOtherSideAddMp = false;
				if (effectValue > otherSideCurSP) {
					otherSideLostOrAddMpW = drawOtherSideMpW;
					otherSideCurSP = 0;
					clipOtherSideMpCount = 0;
				} else {
					otherSideLostOrAddMpW = (effectValue * imgFightHPMPBar.getWidth()) / otherSideMaxSP;
					otherSideCurSP -= effectValue;
					clipOtherSideMpCount = 0;
				}
			}
			break;

		case 6:
			if (flag == 1 || flag == 2) {// 自己
				selfSPeffectValue = effectValue;
				isShowSelfMpEffect = true;
				isSelfAddMp = true;
				if (effectValue > (selfMaxSP - selfCurSP)) {
					selfLostOrAddMpW = imgFightHPMPBar.getWidth()
							- drawSelfMpW;
					selfCurSP = selfMaxSP;
					clipSelfMpCount = 0;
				} else {
					selfLostOrAddMpW = (effectValue * imgFightHPMPBar.getWidth()) / selfMaxSP;
					selfCurSP = selfCurSP + effectValue;
					clipSelfMpCount = 0;
				}
			} else if (flag == 0 || flag == 3) {// 对手
				otherSPeffectValue = effectValue;
				isShowOtherSideMpEffect = true;
				isOtherSideAddMp = true;
				if (effectValue > (otherSideMaxSP - otherSideCurSP)) {
					otherSideLostOrAddMpW = imgFightHPMPBar.getWidth()
							- drawOtherSideMpW;
					otherSideCurSP = otherSideMaxSP;
					clipOtherSideMpCount = 0;
				} else {
					otherSideLostOrAddMpW = (effectValue * imgFightHPMPBar.getWidth()) / otherSideMaxSP;
					otherSideCurSP += effectValue;
					clipOtherSideMpCount = 0;
				}
			}
			break;
		}
	}

	/**
	 * Scales the per-frame bar step: step = effect * 40 / maximum, never below 5 px.
	 */
	private int flagNumber = 40;

	private void drawFightMemberInfo(Graphics g) {
		// Own HP animation: each frame moves the clip counter by the step until the whole change
		// is covered, then folds it into drawSelfHpW. E.g. 150 damage at max 1000 gives step 6
		// against a 30 px change, done on the fifth frame with the bar going from 120 to 90 px.
		// Growth counts negative, so the drawn width increases.
		if (isShowSelfHpEffect) {
			if (isSelfAddHp) {
				clipSelfHpCount -= selfHPeffectValue * flagNumber / selfMaxHP < 5
						? 5
						: (selfHPeffectValue * flagNumber / selfMaxHP);
				if (clipSelfHpCount <= -selfLostOrAddHpW) {
					drawSelfHpW += selfLostOrAddHpW;
					isShowSelfHpEffect = false;
					clipSelfHpCount = 0;
				}
			} else {
				clipSelfHpCount += (selfHPeffectValue * flagNumber / selfMaxHP < 5
						? 5
						: (selfHPeffectValue * flagNumber / selfMaxHP));

				if (clipSelfHpCount >= selfLostOrAddHpW) {
					drawSelfHpW -= selfLostOrAddHpW;
					isShowSelfHpEffect = false;
					clipSelfHpCount = 0;
				}
			}
		}

		// Same animation for the own MP and for both bars of the other side.
		if (isShowSelfMpEffect) {
			if (isSelfAddMp) {
				clipSelfMpCount -= selfSPeffectValue * flagNumber / selfMaxSP < 5
						? 5
						: (selfSPeffectValue * flagNumber / selfMaxSP);
				if (clipSelfMpCount <= -selfLostOrAddMpW) {
					drawSelfMpW += selfLostOrAddMpW;
					isShowSelfMpEffect = false;
					clipSelfMpCount = 0;
				}
			} else {
				clipSelfMpCount += selfSPeffectValue * flagNumber / selfMaxSP < 5
						? 5
						: (selfSPeffectValue * flagNumber / selfMaxSP);
				if (clipSelfMpCount >= selfLostOrAddMpW) {
					drawSelfMpW -= selfLostOrAddMpW;
					isShowSelfMpEffect = false;
					clipSelfMpCount = 0;
				}
			}
		}

		if (isShowOtherSideHpEffect) {
			if (isOtherSideAddHp) {
				clipOtherSideHpCount -= otherHPeffectValue * flagNumber / otherSideMaxHP < 5
						? 5
						: (otherHPeffectValue * flagNumber / otherSideMaxHP);
				if (clipOtherSideHpCount <= -otherSideLostOrAddHpW) {
					drawOtherSideHpW += otherSideLostOrAddHpW;
					isShowOtherSideHpEffect = false;
					clipOtherSideHpCount = 0;
				}
			} else {
				clipOtherSideHpCount += otherHPeffectValue * flagNumber / otherSideMaxHP < 5
						? 5
						: (otherHPeffectValue * flagNumber / otherSideMaxHP);
				if (clipOtherSideHpCount >= otherSideLostOrAddHpW) {
					drawOtherSideHpW -= otherSideLostOrAddHpW;
					isShowOtherSideHpEffect = false;
					clipOtherSideHpCount = 0;
				}
			}
		}

		if (isShowOtherSideMpEffect) {
			if (isOtherSideAddMp) {
				clipOtherSideMpCount -= otherSPeffectValue * flagNumber / otherSideMaxSP < 5
						? 5
						: (otherSPeffectValue * flagNumber / otherSideMaxSP);
				if (clipOtherSideMpCount <= -otherSideLostOrAddMpW) {
					drawOtherSideMpW += otherSideLostOrAddMpW;
					isShowOtherSideMpEffect = false;
					clipOtherSideMpCount = 0;
				}
			} else {
				clipOtherSideMpCount += otherSPeffectValue * flagNumber / otherSideMaxSP < 5
						? 5
						: (otherSPeffectValue * flagNumber / otherSideMaxSP);
				if (clipOtherSideMpCount >= otherSideLostOrAddMpW) {
					drawOtherSideMpW -= otherSideLostOrAddMpW;
					isShowOtherSideMpEffect = false;
					clipOtherSideMpCount = 0;
				}
			}
		}

		// 己方生命名字
		g.drawRegion(imgFightHPMPPanel, 0,imgFightHPMPPanel.getHeight() / 2, imgFightHPMPPanel.getWidth(), imgFightHPMPPanel.getHeight() / 2, 0,fightSelfNameX + fightNameOffX, 270, 3);// 名字背景
		mc.newCutString.drawRowText(g, selfName, 18, fightSelfNameX
				+ fightNameOffX, 270, 300, 50, 3, 0xffffff,
				0);// 名字

		// 己方hp
		g.drawRegion(imgFightHPMPPanel, 0, 0, imgFightHPMPPanel.getWidth(),
				imgFightHPMPPanel.getHeight() / 2, 0, fightSelfHpX
						+ fightHpOffX, 297, 3);// HP背景
		// Own bars are left-anchored and cut from the left of the bar image, so they shrink toward
		// the screen edge; HP uses the image's top half, MP its bottom half.
		g.drawRegion(
				imgFightHPMPBar,
				0,
				0,
				drawSelfHpW
						- clipSelfHpCount,
				imgFightHPMPBar.getHeight() / 2,
				0,
				fightSelfHpX
						+ fightHpOffX
						- imgFightHPMPPanel.getWidth() / 2 + 8, 297- imgFightHPMPPanel.getHeight() / 4 + 5, 20);
		
		g.drawDepictRimFont(new StringBuilder(String
				.valueOf(selfCurHP)).append(" / ").append(selfMaxHP)
				.toString(), fightSelfHpX + fightHpOffX, 297, 0,
				0xffffff, 16, 3);// 数字

		// 己方mp
		g.drawRegion(imgFightHPMPPanel, 0, 0, imgFightHPMPPanel.getWidth(),
				imgFightHPMPPanel.getHeight() / 2, 0, fightSelfMpX
						+ fightMpOffX, 324, 3);// MP背景
		g.drawRegion(imgFightHPMPBar, 0, imgFightHPMPBar.getHeight() / 2, drawSelfMpW
						- clipSelfMpCount, imgFightHPMPBar.getHeight() / 2, 0, fightSelfMpX + fightMpOffX
						- imgFightHPMPPanel.getWidth() / 2 + 8, 324
						- imgFightHPMPPanel.getHeight() / 4 + 5, 20);
		
		g.drawDepictRimFont(new StringBuilder(String.valueOf(selfCurSP)).append(" / ").append(selfMaxSP).toString(),
				fightSelfMpX + fightMpOffX, 324, 0, 0xffffff,
				16, 3);// 数字

		// 对手生命名字
		g.drawRegion(imgFightHPMPPanel, 0, imgFightHPMPPanel.getHeight() / 2,
				imgFightHPMPPanel.getWidth(),
				imgFightHPMPPanel.getHeight() / 2, 0, fightOtherSideNameX
						- fightNameOffX, 270, 3);// 名字背景
		mc.newCutString.drawRowText(g, otherSideName, 18,
				fightOtherSideNameX - fightNameOffX, 270, 300, 50, 3,
				0xffffff, 0);// 名字

		// 对手hp
		g.drawRegion(imgFightHPMPPanel, 0, 0, imgFightHPMPPanel.getWidth(),
				imgFightHPMPPanel.getHeight() / 2, 0, fightOtherSideHpX
						- fightHpOffX, 297, 3);// HP背景
		// Other-side bars take the right end of the image and are right-anchored, so they mirror
		// the own bars and shrink toward the right edge.
		g.drawRegion(
				imgFightHPMPBar,
				imgFightHPMPBar.getWidth()
						- drawOtherSideHpW + clipOtherSideHpCount,
				0,
				drawOtherSideHpW
						- clipOtherSideHpCount,
				imgFightHPMPBar.getHeight() / 2,
				0,
				fightOtherSideHpX
						- fightHpOffX + imgFightHPMPPanel.getWidth()
						/ 2 - 8, 297 - imgFightHPMPPanel.getHeight() / 4 + 5, 24);
		g.drawDepictRimFont(new StringBuilder(String.valueOf(otherSideCurHP))
				.append(" / ").append(otherSideMaxHP).toString(),
				fightOtherSideHpX - fightHpOffX, 297, 0, 0xffffff,
				16, 3);// 数字

		// 对手mp
		g.drawRegion(imgFightHPMPPanel, 0, 0, imgFightHPMPPanel.getWidth(),
				imgFightHPMPPanel.getHeight() / 2, 0, fightOtherSideMpX
						- fightMpOffX, 324, 3);// MP背景
		g.drawRegion(
				imgFightHPMPBar,
				imgFightHPMPBar.getWidth()
						- drawOtherSideMpW + clipOtherSideMpCount,
				imgFightHPMPBar.getHeight() / 2,
				drawOtherSideMpW
						- clipOtherSideMpCount,
				imgFightHPMPBar.getHeight() / 2,
				0,
				fightOtherSideMpX
						- fightMpOffX + imgFightHPMPPanel.getWidth()
						/ 2 - 8, 324 - imgFightHPMPPanel.getHeight() / 4 + 5, 24);
		g.drawDepictRimFont(new StringBuilder(String.valueOf(otherSideCurSP))
				.append(" / ").append(otherSideMaxSP).toString(),
				fightOtherSideMpX - fightMpOffX, 324, 0, 0xffffff,
				16, 3);// 数字
	}

	/**
	 * 设置佣兵队伍的报头顺序
	 */
	private void setFightTemaHeadOrder() {
		// Sets each team member's drawOrder to its index; drawFightBackgroundUp only draws members
		// whose drawOrder equals their index.
		for (int i = 0; i < selfFightTeam.size(); i++) {
			FightTeam team = new FightTeam();
			team = selfFightTeam.get(i);
			selfFightTeam.get(i).drawOrder = i;
		}

		for (int i = 0; i < otherSideFightTeam.size(); i++) {
			FightTeam team = new FightTeam();
			team = otherSideFightTeam.get(i);
			otherSideFightTeam.get(i).drawOrder = i;
		}
	}

	/**
	 * 佣兵保存结果
	 * 
	 * @param dis
	 * @throws IOException
	 */
	public void cmd7324(DataInputStream dis) throws IOException {
		// Reply to command 7324: status 0 is success; any other status is followed by a message
		// shown as a tip.
		igMainGame.netStatus = dis.readByte();
		if (igMainGame.netStatus==0) {
			System.out.println("佣兵保存成功！！！！！！！！！！");
		}else{
		mc.isTiShi = 2;
		MainGame.gameInfo = dis.readUTF();}
	}

	public void wre7324(DataOutputStream dos)throws IOException {
		// Request body for command 7324: two ints per team slot, type then ID, or two zeros for an
		// empty slot (isHas 0). Three slots write 24 bytes.
		for (int i = 0; i < selfFightTeam.size(); i++) {
			FightTeam member = selfFightTeam.get(i);
			if (member.isHas==0) {
				dos.writeInt(0);
				dos.writeInt(0);
			}else {
			dos.writeInt(member.type);
			dos.writeInt(member.ID);
			}
		}

	}

	private void drawFightBackgroundUp(Graphics g) {
		int preColor = g.getColor();
		// The upper background is drawn once as is and once mirrored from the right edge, so one
		// image covers both halves.
		g.drawImage(imgFightBG_Up, 0, 0, 20);
		g.drawRegion(imgFightBG_Up, 0, 0, imgFightBG_Up.getWidth(),
				imgFightBG_Up.getHeight(), 2, ScreenWidth, 0, 24);

		g.drawImage(imgFightMap, ScreenWidth / 2, 180, 3);
		g.drawImage(imgFightRoundWord, ScreenWidth / 2,imgFightRoundWord.getHeight() / 2, 3);
		// Round number shown one-based, in the numeral strip drawn by drawUpperNumber.
		drawUpperNumber(g, roundIndex + 1, ScreenWidth / 2,imgFightRoundWord.getHeight() / 2 - 15);

		g.drawImage(imgFightTeamPanel, 22, 0, 20);
		if (!mc.gamepve.isJixutiaozhan) {

			for (int i = 0; i < selfFightTeam.size(); i++) {
				FightTeam ft = new FightTeam();
				ft = selfFightTeam.get(i);
				// Own team heads: defeated members (state 2) are drawn first with the dead mark,
				// then living members from last to first, so index 0 ends on top; heads step 50 px
				// left from x 162 and level labels 61 px from x 172.
				if (ft.isHas == 1 && i == ft.drawOrder
						&& ft.state == 2) {
					g.drawImage(ft.head, 162 - i * 50, 42, 3);
					g.drawImage(imgFightLevelWord, 172 - i * 61 - 8, 80, 3);
					mc.drawShuZi_suo(g, imgFightLevelNum,
							"" + ft.level, 172 - i * 61 + 8, 70,
							imgFightLevelNum.getWidth() / 10, imgFightLevelNum
									.getHeight(), 5);
					g.drawImage(imgFightTeamDeadFlag, 162 - i * 50, 42, 3);
				}
			}

			for (int i = selfFightTeam.size() - 1; i >= 0; i--) {
				FightTeam ft = new FightTeam();
				ft = selfFightTeam.get(i);
				if (ft.isHas == 1 && i == ft.drawOrder
						&& ft.state != 2) {
					g.drawImage(ft.head, 162 - i * 50, 42, 3);
					g.drawImage(imgFightLevelWord, 172 - i * 61 - 8, 80, 3);
					mc.drawShuZi_suo(g, imgFightLevelNum,
							"" + ft.level, 172 - i * 61 + 8, 70,
							imgFightLevelNum.getWidth() / 10, imgFightLevelNum
									.getHeight(), 5);
				}
			}
		}

		g.drawImage(imgFightTeamPanel, ScreenWidth - 22, 0, 24);
		if (!mc.gamepve.isJixutiaozhan) {
			for (int i = 0; i < otherSideFightTeam.size(); i++) {
				FightTeam ft = new FightTeam();
				ft = otherSideFightTeam.get(i);
				if (ft.isHas == 1 && ft.state == 2
						&& i == ft.drawOrder) {
					// Other-side heads are mirrored images placed from ScreenWidth - 162
					// rightward, in the same two passes.
					g
							.drawRegion(ft.head, 0, 0, ft.head.getWidth(), ft.head
									.getHeight(), 2, i * 50
									+ (ScreenWidth - 162), 42, 3);
					g.drawImage(imgFightLevelWord, ScreenWidth - 172 + i * 61
							- 8, 80, 3);
					mc.drawShuZi_suo(g, imgFightLevelNum,
							"" + ft.level,
							ScreenWidth - 172 + i * 61 + 8,
							70, imgFightLevelNum.getWidth() / 10,
							imgFightLevelNum.getHeight(), 5);
					g.drawImage(imgFightTeamDeadFlag, ScreenWidth
							- 162 + i * 50, 42, 3);

				}
			}

			for (int i = otherSideFightTeam.size() - 1; i >= 0; i--) {
				FightTeam ft = new FightTeam();
				ft = otherSideFightTeam.get(i);
				if (ft.isHas == 1 && i == ft.drawOrder
						&& ft.state != 2) {
					g
							.drawRegion(ft.head, 0, 0, ft.head.getWidth(), ft.head
									.getHeight(), 2, i * 50
									+ (ScreenWidth - 162), 42, 3);
					g.drawImage(imgFightLevelWord, ScreenWidth - 172 + i * 61
							- 8, 80, 3);
					mc.drawShuZi_suo(g, imgFightLevelNum,
							"" + ft.level,
							ScreenWidth - 172 + i * 61 + 8,
							70, imgFightLevelNum.getWidth() / 10,
							imgFightLevelNum.getHeight(), 5);
				}
			}
		}
		g.setColor(preColor);
	}

	private void drawFightBackgroundDown(Graphics g) {
		g.drawImage(imgFightBG_Down, 0, ScreenHeight, 36);
		g.drawRegion(imgFightBG_Down, 0, 0, imgFightBG_Down.getWidth(),
				imgFightBG_Down.getHeight(), 2, ScreenWidth, ScreenHeight, 40);
		// Skip button and remaining skip count appear in every phase except the ready slide.
		if (getState() != STATE_FIGHT_READY) {
			imgFightSkipBG.draw(g, ScreenWidth / 2, ScreenHeight - 175);// 跳过背景
			// Count is centred by shifting left half its width: e.g. count 12 with 10 px digits
			// starts at ScreenWidth/2 - 10.
			mc.drawShuZiUnClip(g, mc.imgLevelShuZi, ""
					+ lastSkipFightNum, ScreenWidth / 2
					- ("" + lastSkipFightNum).length()
					* (mc.imgLevelShuZi.getWidth() / 10) / 2,
					ScreenHeight - 200, mc.imgLevelShuZi.getWidth() / 10,
					mc.imgLevelShuZi.getHeight());
			if (imgFightSkipBG.isClickEffectEnd()) {
				imgFightSkipBG.clickFinish();
				// With no free skips the fight pauses (only gameFightState changes, the fighting
				// sub-state is kept) and sends 4080; otherwise 6109 is sent once until send6109 is
				// re-armed.
				if (lastSkipFightNum <= 0) {
					setState(STATE_FIGHT_PAUSE);
					Dialog.setConfirmListener(null);
					mc.SearchType = 2;
					mg.gameSendCmd(4080, true);
				} else {
					if (send6109) {
						mg.gameSendCmd(6109, true);
						send6109 = false;
					}
				}
			}
		}

	}

	private Image imgVsZi;
	private Image imgLeftCampBg;
	private Image imgRightCampBg;
	private Image imgDangRen;

	/**
	 * Loads the intro images and restarts the intro at step 1; each camp background is chosen by
	 * that side's job through getCampBgType.
	 */
	private void initFightVS() {
		imgVsZi = InitIMG.createImage("/vs_zi.png");
		imgLeftCampBg = InitIMG.createImage("/vs_campbg_"+ getCampBgType(selfJob) + ".png");
		imgRightCampBg = InitIMG.createImage("/vs_campbg_" + getCampBgType(otherSideJob) + ".png");
		imgDangRen = InitIMG.createImage("/vs_dangren.png");
		vsZiScale = 2.3f;
		vsCampBgOffX = 0;
		// Portraits start 153 px outside each edge and slide in 100 px a frame.
		vsRenOffX = -153;
		vsCount = 0;

		vsState = 1;
	}

	/**
	 * Job to background index: 0 and 1 give 0, 2 and 3 give 2, 4 and 5 give 1, anything else 3.
	 */
	private int getCampBgType(byte job) {
		int i = -1;
		switch (job) {
		case 0:
		case 1:
			i = 0;
			break;
		case 2:
		case 3:
			i = 2;
			break;
		case 4:
		case 5:
			i = 1;
			break;
		default:
			i = 3;
		}
		return i;
	}

	private void clearFightVS() {
		// Frees the intro images; called when the intro ends.
		imgVsZi.destroyImage();
		imgLeftCampBg.destroyImage();
		imgRightCampBg.destroyImage();
		imgDangRen.destroyImage();

		vsZiScale = 2.3f;
		vsCampBgOffX = 0;
		vsRenOffX = -135;
		vsCount = 0;

		vsState = STATE_NONE;
	}

	public void clearPveFightData() {
		// Ends a bout while keeping the screen's images: resets slide state and drops effects,
		// buff icons, members, labels and numbers. fightMember must be non-null here.
		fightReadyState = 0;
		attackState = 0;
		fightNameOffX = 0;
		fightHpOffX = 0;
		fightMpOffX = 0;
		clearAllSkillEffect();
		clearBuffIcon();
		clearFightMember();
		fightSkillName.clear();
		fightNumber.clear();
	}

	private void clearFight() {
		// Fight sounds stay loaded when the current canvas is gamePeirasmos; images are destroyed
		// and all fight lists emptied.
		if (!mc.iCanvas.equals(mc.gamePeirasmos)) {
			AudioPlayer.getInstance().clearFightSound();
		}
		imgFightBG_Up.destroyImage();
		imgFightBG_Down.destroyImage();
		imgFightMap.destroyImage();
		imgFightHPWord.destroyImage();
		imgFightMPWord.destroyImage();
		imgFightHPMPPanel.destroyImage();
		imgFightHPMPBar.destroyImage();
		imgFightSkillIconBG.destroyImage();
		imgFightSkillWord.destroyImage();
		imgFightEquipIconBG.destroyImage();
		imgFightSkipBG.destroyImage();
		imgFightSkipBG = null;
		imgFightRoundWord.destroyImage();
		imgFightWinWord.destroyImage();
		imgFightLoseWord.destroyImage();
		imgFightWinOrLoseBG.destroyImage();
		imgSkillDescriptionPanel.destroyImage();
		imgSkillInfoWord.destroyImage();
		imgFightTeamPanel.destroyImage();
		imgFightTeamDeadFlag.destroyImage();
		imgFightRoundNum.destroyImage();
		imgFightLevelWord.destroyImage();
		imgFightLevelNum.destroyImage();
		eMercenaryNameKuangSmall.destroyImage();

		skillDetailCloseBtn = null;

		selfSkillIcon = null;
		otherSideSkillIcon = null;

		// Unlike clearFightMember, this drops the members without calling clearAnimation and
		// accepts a null array.
		if (fightMember != null) {
			for (int i = 0; i < fightMember.length; i++) {
				fightMember[i] = null;
			}
			fightMember = null;
		}
		fightSkillName.clear();
		fightNumber.clear();
		selfBuffIcon.clear();
		otherSideBuffIcon.clear();

		allSkillEffect.clear();
		skillEffect.clear();
		buffEffect.clear();

		attackEffect = null;
		injuredEffect = null;
		skillBeginEffect = null;
		skillIconEffect = null;

		fightReadyState = 0;
		attackState = 0;
		fightNameOffX = 0;
		fightHpOffX = 0;
		fightMpOffX = 0;
		roundIndex = 0;
		skillIndex = 0;
		immuneCount = 0;
		fightOverCount = 0;
	}

	private void drawFightVS(Graphics g) {
		int preColor = g.getColor();

		g.setColor(0x080822);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		// Left background anchored by its right edge at vsCampBgOffX, right background mirrored
		// and anchored by its left edge at ScreenWidth - vsCampBgOffX, so both meet at the centre
		// when the offset reaches ScreenWidth/2.
		g.drawImage(imgLeftCampBg, vsCampBgOffX, ScreenHeight / 2,
				10);
		g.drawRegion(imgRightCampBg, 0, 0, imgRightCampBg.getWidth(),
				imgRightCampBg.getHeight(), 2, ScreenWidth - vsCampBgOffX,
				ScreenHeight / 2, 6);
		fightMember[POS_ENEMY].ani.show(g, ScreenWidth - vsRenOffX,
				ScreenHeight / 2 + 70);
		g.drawRegion(imgDangRen, 0, 0, imgDangRen.getWidth(), imgDangRen
				.getHeight(), 2, ScreenWidth - vsRenOffX + 40, ScreenHeight / 2
				+ 70, 3);
		fightMember[POS_PLAYER].ani.show(g, vsRenOffX, ScreenHeight / 2 + 70);
		g.drawImage(imgDangRen, vsRenOffX - 40, ScreenHeight / 2 + 70, 3);

		if (vsState >= 4) {
			g.drawImage(ImageUtil.zoomIMG(imgVsZi, vsZiScale),
					ScreenWidth / 2, ScreenHeight / 2, 3);
		}

		// Intro steps, one per frame: 1 backgrounds slide 100 px a frame; 2 portraits slide to
		// ScreenWidth/2 - 130; 3 they ease back 2 px a frame to -134 and the VS sound plays; 4 the
		// VS image shrinks 0.6 a frame from 2.3 (1.7, 1.1, then clamped to 1); 5 it jumps to 1.2;
		// 6 holds 20 frames, then frees the images, sets members to standby, starts the fight
		// music and enters the ready phase.
		switch (vsState) {
		case 1:
			vsCampBgOffX += 100;

			if (vsCampBgOffX >= ScreenWidth / 2) {
				vsCampBgOffX = ScreenWidth / 2;
				vsState = 2;
			}
			break;

		case 2:
			vsRenOffX += 100;

			if (vsRenOffX >= ScreenWidth / 2 - 130) {
				vsRenOffX = ScreenWidth / 2 - 130;
				vsState = 3;
			}
			break;

		case 3:
			vsRenOffX -= 2;

			if (vsRenOffX <= ScreenWidth / 2 - 134) {
				vsRenOffX = ScreenWidth / 2 - 134;
				vsState = 4;
				AudioPlayer.getInstance().playFightSound("VS", false);
			}
			break;

		case 4:
			vsZiScale -= 0.6f;
			if (vsZiScale <= 1) {
				vsZiScale = 1;
				vsState = 5;
			}
			break;

		case 5:
			vsZiScale = 1.2f;
			vsState = 6;
			break;

		case 6:
			vsCount++;
			if (vsCount >= 20) {
				clearFightVS();
				fightMember[POS_PLAYER].ani.setAction(ACTION_STANDBY, 1);
				fightMember[POS_ENEMY].ani.setAction(ACTION_STANDBY, 1);
				if (mc.iCanvas.equals(mc.gamepve) && mc.GAME_PLAY_status != -128) {
					AudioPlayer.getInstance().playFightSound("battleFinal", true);
				} else {
					AudioPlayer.getInstance().playFightSound("PVPbattleBGM", true);
				}
				setState(STATE_FIGHT_READY);
				return;
			}
			break;
		}

		g.setColor(preColor);
	}

	public void setState(int state) {
		this.gameFightState = state;
	}

	public int getState() {
		return gameFightState;
	}

	public void setFightingState(int state) {
		this.gameFightingState = state;
	}

	public int getFightingState() {
		return gameFightingState;
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// An open item dialog always gets the press; in the reward phase PvE fights also forward
		// it to the PvE screen.
		if (mc.isShowDialog) {
			mc.gameBag.dialogPointerPressed(x, y);
		}
		switch (gameFightState) {
		case STATE_FIGHT_REWRAD:
			if (isPvE() == 0) {
			} else if (isPvE() == 1) {
				mc.gamepve.pveFightPointerPressed(x, y);
			}
			break;
		}
	}

	@Override
	public void igPointerReleased(int x, int y) {
		// A release counts only when MainCanvas.SamePoint reports true. The first open layer takes
		// it: test mode, item dialog, skill popup, tip dialog, then the phase's own targets.
		// Button hits lead to actions in the draw methods, which poll isClickEffectEnd.
		if (!MainCanvas.SamePoint()) {
		} else if (isTestEffect) {
			testAniIndex++;
			if (testAniIndex > testEffectNum - 1) {
				testAniIndex = 0;
			}
			for (int i = 0; i < testEffectNum; i++) {
				if (testAniIndex == i) {
					testEffect.get(i).isShow = true;
				} else {
					testEffect.get(i).isShow = false;
				}
			}
		} else if (mc.isShowDialog) {
			if (mc.dialogCloseBn
					.isClickButton(x, y, (byte) 1)) {
			}
		}

		else if (isShowSkillDetail) {
			if (skillDetailCloseBtn.isClickButton(x, y, (byte) 1)) {
			}
		}

		else if (mc.isTiShi > 0) {
			if (mc.isTiShi == 2) {
				if (mc.dialogView.dialogTishi_closeBn.isClickButton(mc.tsX, mc.tsY, (byte) 1)) {
				}
			} else if (mc.isTiShi == 3) {
				if (mc.dialogView.dialogTishi_quedingBn
						.isClickButton(x, y, (byte) 0)) {
				} else if (mc.dialogView.dialogTishi_quxiaoBn
						.isClickButton(x, y, (byte) 1)) {
				}
			}
		} else {
			int selfEquipx, selfEquipy, selfEquipw, selfEquiph;
			int otherEquipx, otherEquipy, otherEquipw, otherEquiph;
			switch (gameFightState) {
			case STATE_FIGHTING:
				if (imgFightSkipBG.isClickButton(x, y, (byte) 1)) {
				} else {
					for (int i = 0; i < 6; i++) {
						// Slots are drawn centred, so each hit box starts half a slot left and up
						// of the slot centre and is one slot in size.
						selfEquipx = (imgFightEquipIconBG.getWidth() + 4)* i + 37 - imgFightEquipIconBG.getWidth() / 2;
						selfEquipy = ScreenHeight - 40 - imgFightEquipIconBG
								.getHeight() / 2;
						selfEquipw = imgFightEquipIconBG.getWidth();
						selfEquiph = imgFightEquipIconBG.getHeight();
						if (MainCanvas.isClick(x, y, selfEquipx, selfEquipy,
								selfEquipw, selfEquiph)) {
							for (int j = 0; j < selfEquips.size(); j++) {
								IEquip equip = selfEquips.get(j);
								// Every equipment of the tapped slot's type sends command 3603
								// with the side and its EquipFightPosIndex.
								if (equip.EquipType == i) {
									viewSideType = selfType;
									viewSideId = selfId;
									viewSideEquipPosIndex = equip.EquipFightPosIndex;
									mg.gameSendCmd(3603, false);
								}
							}
						}
					}

					for (int i = 0; i < 6; i++) {
						otherEquipx = ScreenWidth
								- 37
								- (imgFightEquipIconBG.getWidth() + 4)
								* i
								- imgFightEquipIconBG.getWidth() / 2;
						otherEquipy = ScreenHeight - 40
								- imgFightEquipIconBG.getHeight() / 2;
						otherEquipw = imgFightEquipIconBG.getWidth();
						otherEquiph = imgFightEquipIconBG.getHeight();
						if (MainCanvas.isClick(x, y, otherEquipx, otherEquipy,
								otherEquipw, otherEquiph)) {
							for (int j = 0; j < otherEquips.size(); j++) {
								IEquip equip = otherEquips.get(j);
								if (equip.EquipType == i) {
									viewSideType = otherSideType;
									viewSideId = otherSideId;
									viewSideEquipPosIndex = equip.EquipFightPosIndex;
									mg.gameSendCmd(3603, false);
								}
							}
						}
					}

					// Skill icons use a 40 by 40 box around each slot centre. An own-side hit
					// sends 3602 and returns; an other-side hit sends 3602 and stops the scan.
					for (int i = 0; i < selfSkillIcon.size(); i++) {
						if (MainCanvas
								.isClick(
										x,
										y,
										114
												- ((i / 3) * (imgFightSkillIconBG
														.getWidth() + 5)) - 20,
										((i) % 3)
												* (imgFightSkillIconBG
														.getHeight() + 7) + 257
												- 20, 40, 40)) {
							skillIconFileNameStr = selfSkillIcon.get(i).skillIconFileName;
							viewSideType = selfType;
							viewSideId = selfId;
							viewSideSkillId = selfSkillIcon.get(i).id;
							if (selfType == FIGHT_ROLETYPE_MERCENARY) {
								viewSideAttachPlayerId = selfAttachPlayerId;
							} else {
								viewSideAttachPlayerId = -1;// 无主
							}

							mg.gameSendCmd(3602, false);

							// 己方技能已选中，不再检查对手技能
							return;
						}
					}

					for (int i = 0; i < otherSideSkillIcon.size(); i++) {
						if (MainCanvas
								.isClick(
										x,
										y,
										(ScreenWidth - 114)
												+ ((i / 3) * (imgFightSkillIconBG
														.getWidth() + 5)) - 20,
										((i) % 3)
												* (imgFightSkillIconBG
														.getHeight() + 7) + 257
												- 20, 40, 40)) {
							skillIconFileNameStr =otherSideSkillIcon.get(i).skillIconFileName;
							viewSideType = otherSideType;
							viewSideId = otherSideId;

							viewSideSkillId = otherSideSkillIcon.get(i).id;
							if (otherSideType == FIGHT_ROLETYPE_MERCENARY) {
								viewSideAttachPlayerId = otherSideAttachPlayerId;
							} else {
								viewSideAttachPlayerId = -1;// 无主
							}

							mg.gameSendCmd(3602, false);

							break;
						}
					}
				}
				break;

			case STATE_FIGHT_REWRAD:
				// Reward-phase releases: PvP wins go to the message dialog's close button, PvP
				// losses to the loss screen, PvE fights to the PvE screen.
				if (isPvE() == 0) {
					if (fightResult == FIGHT_RESULT_WIN) {
						if (mc.dialogView.dialogTishi_closeBn
								.isClickButton(x, y,
										(byte) 1)) {
						}
					} else {
						mc.gamepve.pveLostReleasedPointer(x, y, (byte) 1);
					}
				} else if (isPvE() == 1) {
					mc.gamepve.pveFightPointerReleased(x, y);
				}
				break;
			}
		}
	}

	@Override
	public void igPointerDragged(int x, int y) {
		// Drags go to the item dialog and, in the PvE reward phase, to the PvE screen.
		if (mc.isShowDialog) {
			mc.gameBag.dialogPointerDragged(x, y);
		}
		switch (gameFightState) {
		case STATE_FIGHT_REWRAD:
			if (isPvE() == 0) {
			} else if (isPvE() == 1) {
				mc.gamepve.pveFightPointerDragged(x, y);
			}
			break;
		}
	}

	@Override
	public void igClear() {
		// Resets both states, then frees intro, fight and number resources, clears bar state and
		// the reward resources chosen by isPvE, and restarts background music unless the canvas is
		// gamePeirasmos.
		setState(STATE_NONE);
		setFightingState(FIGHTING_STATE_SET_ROUNDSKILL_INFO);
		clearFightVS();
		clearFight();
		clearFightNumber();
		clearDrawHpAndMpBarData();
		if (isPvE() == 1) {
			mc.gamepve.clearWinorLostBackImg();
		} else {
			mc.gamepve.clearPveLostRes();
		}
		if (!mc.iCanvas.equals(mc.gamePeirasmos)) {
			AudioPlayer.getInstance().playAllBackGroundSound((byte) 0);
		}
	}

	@Override
	public void igKeyPress(int iKey) {
	}

	@Override
	public void igKeyReleased(int iKey) {
	}

	@Override
	public void igDisplays() {
		// Draws into the graphics field the canvas holds.
		drawFight(graphics);
	}

	@Override
	public void sendCmd() {
	}

	@Override
	public boolean readData(int iCmd, DataInputStream dis) throws IOException {
		// No commands are read or written here; both hooks return false for every id.
		return false;
	}

	@Override
	public boolean writeData(int iCmd, DataOutputStream dos) throws IOException {
		return false;
	}

	private Vector getClipIndex(int num) {
		// Converts the number to its uppercase numeral string, then maps each character to a cell
		// of the 12-cell round numeral image: digits 0 to 9, 拾 to 10 and 佰 to 11. A character with
		// no case adds nothing. E.g. 12 gives 壹拾贰 and cells 1, 10, 2.
		char[] c = parseInt(num).toCharArray();
		Vector<Integer> clipNum = new Vector<Integer>();
		for (int i = 0; i < c.length; i++) {
			switch (c[i]) {
			case '零':
				clipNum.add(0);
				break;
			case '壹':
				clipNum.add(1);
				break;
			case '贰':
				clipNum.add(2);
				break;
			case '叁':
				clipNum.add(3);
				break;
			case '肆':
				clipNum.add(4);
				break;
			case '伍':
				clipNum.add(5);
				break;
			case '陆':
				clipNum.add(6);
				break;
			case '柒':
				clipNum.add(7);
				break;
			case '捌':
				clipNum.add(8);
				break;
			case '玖':
				clipNum.add(9);
				break;
			case '拾':
				clipNum.add(10);
				break;
			case '佰':
				clipNum.add(11);
				break;
			}
		}
		return clipNum;
	}

	private void drawUpperNumber(Graphics g, int preChangeNum, int x, int y) {
		Vector clipNum = getClipIndex(preChangeNum);
		for (int i = 0; i < clipNum.size(); i++) {
			// Cells are centred on x by shifting half a cell per extra cell; e.g. three cells
			// shift left by one full cell width.
			int offX = ((clipNum.size() - 1) * (imgFightRoundNum.getWidth() / 12 / 2));
			g.drawRegion(imgFightRoundNum,
					imgFightRoundNum.getWidth() / 12
							* (Integer) clipNum.get(i), 0,
					imgFightRoundNum.getWidth() / 12, imgFightRoundNum.getHeight(),
					0, (imgFightRoundNum.getWidth() / 12) * i + x - offX, y, 3);

		}
	}

	public static String parseInt(int i) {
		// Writes i in uppercase numerals: single digits directly, otherwise thousands, hundreds
		// and tens with their unit characters, inserting 零 where a lower place is skipped. E.g.
		// 105 gives 壹佰零伍 and 12 gives 壹拾贰. i must lie from 0 to 9999, as other values index
		// outside the table.
		String[] num = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
		String result = "";
		int tmp = i;
		if (tmp < 10)
			result += num[tmp];
		else {
			if (tmp / 1000 != 0) {
				result += (num[tmp / 1000] + "仟");
				tmp -= (tmp / 1000) * 1000;
				if ((tmp > 0) && (tmp < 100)) {
					result += "零";
				}
			}
			if (tmp / 100 != 0) {
				result += (num[tmp / 100] + "佰");
				tmp -= (tmp / 100) * 100;
				if ((tmp > 0) && (tmp < 10)) {
					result += "零";
				}
			}
			if (tmp / 10 != 0) {
				result += (num[tmp / 10] + "拾");
				tmp -= (tmp / 10) * 10;
			}
			if (tmp != 0) {
				result += num[tmp];
			}
		}
		return result;
	}
}
