package Business.yangbin;

import Business.Button;
import Business.ICanvas;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;

public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	private Image Img_zw_quanXian_word;
	private Image Img_zw_ming_word;
	private Image Img_bangGong_word;
	private Image Img_shengWang_word;
	private Image imgJianTouXia;
	private Image Image_shuRu_guildName;
	Image Img_tiShi_Bg;

	/**
	 * This is shared by every button built on buttonword_12.png, so changing it changes all of
	 * them at once.
	 */
	static int GuildWordNum_3 = 21;

	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;

	// -------------- 图片 --------------
	public Image m_GuildBeiJing = null;
	private Image m_duihao = null;
	private Image m_sortby_arrow = null;
	public Image m_WupinKuang = null;
	public Image m_GuildXinXiZi = null;
	public Image m_GuildTipsPanel = null;
	public Image[] m_GuildTipsWord = null;
	public Image m_FuLiBiaoQian = null;
	public Image m_zhuangbeiBiaoQian = null;
	public Image m_FuLiJieShaoBiaoQian = null;
	public Image m_FuLiNiu = null;
	public Image m_GuildInfoKuang = null;
	// 工会的建设Buff
	public Image m_GuildBuffImg = null;
	public Image m_Close = null;

	// -------------- items --------------
	private List<Button> Bt_list_shiWu_tab_focus = new ArrayList<Button>();
	private List<Button> Bt_list_shiWu_tab = new ArrayList<Button>();
	private List<Button> Bt_list_chengYuan_menu = new ArrayList<Button>();
	private List<Button> Bt_array_hw_menu = new ArrayList<Button>();

	// -------------- 各种按钮 --------------
	String m_GuildName_7065;

	Button m_CreateGuildBtn;
	Button m_GuildListBtn;
	Button m_GuildKouhaoBtn;
	Button m_BuffLvUpBtn;
	Button m_ExitGuildBtn;
	Button m_DisMissGuildBtn;
	Button m_QuestExpBtn;
	Button m_QuestBGBtn;
	Button m_QuestGoldBtn;
	Button m_ExitBtn;
	Button m_GuildLvUpBtn;
	Button m_CloseBtn; // 关闭

	Button m_TongGuoBtn; //通过
	Button m_ShanChuBtn; //删除
	Button m_ConfirmBtn;
	Button m_CancelBtn;
	Button m_TiQuBtn;
	Button m_JuanXianBtn;

	Button[] m_GuildFutrue;
	Button m_PuTongQiFuBtn;
	Button m_GaoJiQiFuBtn;

	GuildQuest[] m_GuildQuest;
	GuildBuff m_GuildBuffData;
	boolean m_QuestDataCompleted;
	boolean m_InfoDataCompleted;

	@Override
	public void igInit() {
		initNewImg();
		CreateHallRes();
		// The name starts empty on every init and is not kept from an earlier open.
		m_GuildName_7065 = "";

		// The size 7 must match the fixed bound in igClear's destroy loop. Entries 2 and 5 load
		// the same file as separate images.
		m_GuildTipsWord = new Image[7];
		m_GuildTipsWord[0] = InitIMG.createImage("/cangku.png"); //仓库
		m_GuildTipsWord[1] = InitIMG.createImage("/fuli.png"); //福利
		m_GuildTipsWord[2] = InitIMG.createImage("/gonghuiliebiao.png"); //工会列表
		m_GuildTipsWord[3] = InitIMG.createImage("/gonghuixinxi.png"); //工会信息
		m_GuildTipsWord[4] = InitIMG.createImage("/gonghuizhan.png"); //工会战
		m_GuildTipsWord[5] = InitIMG.createImage("/gonghuiliebiao.png"); //工会列表
		m_GuildTipsWord[6] = InitIMG.createImage("/gonghuiqifu.png"); //工会祈福

		// The size 5 must match the fixed bound in igClear's destroy loop.
		m_GuildFutrue = new Button[5];
		m_GuildFutrue[0] = new Button(InitIMG.createImage("/gonghuishiwu.png"), 0); // 工会事务
		m_GuildFutrue[1] = new Button(InitIMG.createImage("/gonghuicangku.png"),
				0); // 工会仓库
		m_GuildFutrue[2] = new Button(InitIMG.createImage("/gonghuizhanzheng.png"),
				0); // 工会战争
		m_GuildFutrue[3] = new Button(InitIMG.createImage("/gonghuifulitubiao.png"),
				0); // 工会福利
		m_GuildFutrue[4] = new Button(InitIMG.createImage("/qifu.png"), 0); // 工会祈福

		// The emote array lives on gamePlaying and is shared beyond this screen, so it is loaded
		// only when still null. igClear destroys and nulls it, so the next igInit loads the ten
		// images bq_1_0 to bq_1_9 again.
		if ((igMainCanvas.gamePlaying.smallChatEmote == null)) {
			igMainCanvas.gamePlaying.smallChatEmote = new Image[10];
			for (int i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i++) {
				igMainCanvas.gamePlaying.smallChatEmote[i] = Image
						.createImage("/bq_1_" + i + ".png");
			}
		}

		// Command 7065 is sent here and again in igClear. Both completion flags are reset right
		// after each send.
		igMainGame.gameSendCmd(7065, true);
		m_QuestDataCompleted = false;
		m_InfoDataCompleted = false;

		//设置工会口号
		m_GuildKouhaoBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				16, 0);

		//升级工会Buff
		m_BuffLvUpBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				19, 0);

		//退出工会
		m_ExitGuildBtn = new Button(InitIMG.createImage("/buttonback_4.png"),
				5, 3, InitIMG.createImage("/chuanjiangonghui.png"), 4, 3, 0);

		m_DisMissGuildBtn = new Button(
				InitIMG.createImage("/buttonback_4.png"), 5, 3,
				InitIMG.createImage("/chuanjiangonghui.png"), 4, 4, 0);
		m_QuestExpBtn = new Button(InitIMG.createImage("/quest_exp.png"), 0);

		m_QuestBGBtn = new Button(InitIMG.createImage("/quest_bg.png"), 0);

		m_QuestGoldBtn = new Button(InitIMG.createImage("/quest_gold.png"), 0);

		m_GuildLvUpBtn = new Button(InitIMG.createImage("/banghuishengji.png"),0);
		m_CloseBtn = new Button(InitIMG.createImage("/buttonback_7.png"), 0);

		// --------------申请界面的按钮--------------
		m_TongGuoBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				11, 0);
		m_ShanChuBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				4, 0);

		// --------------工会名称和基金界面的按钮--------------
		m_ConfirmBtn = new Button(InitIMG.createImage("/buttonback_5.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				11, 0);

		m_CancelBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				12, 0);

		m_TiQuBtn = new Button(InitIMG.createImage("/buttonback_6.png"), 1, 1,
				InitIMG.createImage("/buttonword_12.png"), GuildWordNum_3,
				18, 0);

		m_JuanXianBtn = new Button(InitIMG.createImage("/buttonback_5.png"),
				1, 1, InitIMG.createImage("/buttonword_12.png"),
				GuildWordNum_3, 17, 0);
		// Both bless buttons share one background and one word strip. They differ only in the
		// integer arguments passed.
		m_PuTongQiFuBtn = new Button(
				InitIMG.createImage("/buttonback_4.png"), 5, 1,
				InitIMG.createImage("/qifuzi.png"), 2, 1, 0);
		m_GaoJiQiFuBtn = new Button(InitIMG.createImage("/buttonback_4.png"),
				5, 3, InitIMG.createImage("/qifuzi.png"), 2, 2, 0);
	}

	/**
	 * Empties the four button lists and releases their images. The lists stay usable afterwards.
	 */
	private void clearButtons() {
		clear(Bt_list_shiWu_tab_focus);
		clear(Bt_list_shiWu_tab);
		clear(Bt_list_chengYuan_menu);
		clear(Bt_array_hw_menu);
	}

	/**
	 * Null entries are skipped. Images are destroyed before the list is emptied, because once it
	 * is cleared the buttons can no longer be reached.
	 */
	private void clear(List<Button> btns) {
		for (Button bt : btns) {
			if (bt != null) {
				bt.destroyImage();
			}
		}
		btns.clear();
	}

	@Override
	public void igClear() {
		clearNewImg();
		initParams();
		// Every image and button below is dereferenced with no null check, so all of them must be
		// loaded before igClear runs. Each one is nulled right after it is destroyed.
		this.m_GuildBeiJing.destroyImage();
		m_GuildBeiJing = null;
		this.m_duihao.destroyImage();
		m_duihao = null;
		this.m_sortby_arrow.destroyImage();
		m_sortby_arrow = null;
		this.Img_tiShi_Bg.destroyImage();
		Img_tiShi_Bg = null;
		this.Img_shengWang_word.destroyImage();
		Img_shengWang_word = null;
		this.Img_bangGong_word.destroyImage();
		Img_bangGong_word = null;
		this.Img_zw_ming_word.destroyImage();
		Img_zw_ming_word = null;
		this.Img_zw_quanXian_word.destroyImage();
		Img_zw_quanXian_word = null;

		this.Image_shuRu_guildName.destroyImage();
		Image_shuRu_guildName = null;

		this.m_Close.destroyImage();
		m_Close = null;

		this.imgJianTouXia.destroyImage();
		imgJianTouXia = null;

		this.m_GuildBuffImg.destroyImage();
		m_GuildBuffImg = null;

		this.m_WupinKuang.destroyImage();
		m_WupinKuang = null;

		this.m_GuildXinXiZi.destroyImage();
		m_GuildXinXiZi = null;

		this.m_GuildTipsPanel.destroyImage();
		m_GuildTipsPanel = null;

		this.m_FuLiBiaoQian.destroyImage();
		m_FuLiBiaoQian = null;

		this.m_zhuangbeiBiaoQian.destroyImage();
		m_zhuangbeiBiaoQian = null;

		this.m_FuLiJieShaoBiaoQian.destroyImage();
		m_FuLiJieShaoBiaoQian = null;

		this.m_FuLiNiu.destroyImage();
		m_FuLiNiu = null;

		this.m_GuildInfoKuang.destroyImage();
		m_GuildInfoKuang = null;

		int i = 0;
		for (; i < 7; i++) {
			this.m_GuildTipsWord[i].destroyImage();
			m_GuildTipsWord[i] = null;
		}
		m_GuildTipsWord = null;

		for (i = 0; i < 5; i++) {
			this.m_GuildFutrue[i].destroyImage();
			m_GuildFutrue[i] = null;
		}
		m_GuildFutrue = null;

		// The loop uses the shared array's own length, not a fixed 10. Nulling the field
		// afterwards is what makes igInit rebuild it.
		for (i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i++) {
			igMainCanvas.gamePlaying.smallChatEmote[i].destroyImage();
			igMainCanvas.gamePlaying.smallChatEmote[i] = null;
		}
		igMainCanvas.gamePlaying.smallChatEmote = null;

		igMainGame.gameSendCmd(7065, true);
		m_QuestDataCompleted = false;
		m_InfoDataCompleted = false;
		// --------------主菜单--------------
		m_CreateGuildBtn.destroyImage();
		m_CreateGuildBtn = null;

		m_GuildListBtn.destroyImage();
		m_GuildListBtn = null;

		m_GuildKouhaoBtn.destroyImage();
		m_GuildKouhaoBtn = null;
		m_BuffLvUpBtn.destroyImage();
		m_BuffLvUpBtn = null;
		m_ExitGuildBtn.destroyImage();
		m_ExitGuildBtn = null;

		m_DisMissGuildBtn.destroyImage();
		m_DisMissGuildBtn = null;
		m_QuestExpBtn.destroyImage();
		m_QuestExpBtn = null;

		m_QuestBGBtn.destroyImage();
		m_QuestBGBtn = null;

		m_QuestGoldBtn.destroyImage();
		m_QuestGoldBtn = null;

		m_ExitBtn.destroyImage();
		m_ExitBtn = null;
		m_GuildLvUpBtn.destroyImage();
		m_GuildLvUpBtn = null;

		m_CloseBtn.destroyImage();
		m_CloseBtn = null;

		// --------------申请界面的按钮--------------
		m_TongGuoBtn.destroyImage();
		m_TongGuoBtn = null;

		m_ShanChuBtn.destroyImage();
		m_ShanChuBtn = null;
		// --------------工会名称和基金界面的按钮--------------

		m_ConfirmBtn.destroyImage();
		m_ConfirmBtn = null;
		m_CancelBtn.destroyImage();
		m_CancelBtn = null;
		m_TiQuBtn.destroyImage();
		m_TiQuBtn = null;

		m_JuanXianBtn.destroyImage();
		m_JuanXianBtn = null;
		m_PuTongQiFuBtn.destroyImage();
		m_PuTongQiFuBtn = null;
		m_GaoJiQiFuBtn.destroyImage();
		m_GaoJiQiFuBtn = null;
		// The effect is optional. It is stopped before it is cleared, and only when present.
		if (effect != null) {
			effect.stop();
			effect.clear();
			effect = null;
		}

		// Quest and buff data are dropped here, so a later open starts with none.
		m_GuildQuest = null;
		m_GuildBuffData = null;
	}
}
