package Business;

import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameHome extends ICanvas implements AfterTextInterface,
		MenuExitNotify {
	public static int x_bg = 0;

	MainCanvas igMainCanvas = null;

	// 右下角聊天窗口
	private Image home_b_liaotian;

	// 按像素宽度把字符串拆成多行，遇到换行符也换行
	public static Vector splitStr(Font f, String str, int length) {
		if (str != null) {
			Vector result = new Vector();
			char[] tempChar = str.toCharArray();
			// 输入的字符串的像素长度
			int lengthPX = 0;
			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < tempChar.length; i++) {
				lengthPX += f.charWidth(tempChar[i]);
				// A character that pushes the line past the limit, or a newline, closes the
				// current line; the newline itself is dropped. With 10 px per character and length
				// 25, "abcd" becomes "ab" and "cd", since 'c' brings the total to 30. If the very
				// first character is already wider than length, an empty line is added before it.
				// Two newlines in a row give an empty line.
				if (lengthPX <= length && tempChar[i] != '\n') {
					sb.append(tempChar[i]);
				} else {
					result.addElement(sb.toString());
					sb = new StringBuffer();
					// The character that overflowed opens the next line, so its width starts the
					// new running total.
					lengthPX = f.charWidth(tempChar[i]);
					// 这个字符在本行的最后，因此要放弃，放到下一行处理
					if (tempChar[i] != '\n')
						sb.append(tempChar[i]);
				}
			}

			if (sb.length() > 0)
				result.addElement(sb.toString());
			return result;
		}
		return null;
	}

	void drawCutString(Graphics graphics, String str, int x, int y, int w,
			Font f) {
		// temrow keeps the line count of the last drawn text for later layout. Each line is placed
		// one font height below the previous one; anchor 0 is treated as TOP|LEFT.
		Vector v = splitStr(f, str, w);
		temrow = v.size();
		graphics.setFont(f);
		for (int i = 0; i < v.size(); i++) {
			graphics.drawString((String) v.elementAt(i), x, y + f.getHeight()
					* i, 0);
		}
	}

	/**
	 * Same layout as drawCutString, but each line is drawn through drawBiaoQingString.
	 */
	void drawFaceCutString(Graphics graphics, String str, int x, int y, int w,
			Font f) {
		Vector v = splitStr(f, str, w);
		temrow = v.size();
		graphics.setFont(f);
		// 行数的循环也要放在这里
		for (int i = 0; i < v.size(); i++) {
			String s = (String) v.elementAt(i);
			igMainCanvas.drawBiaoQingString(s, graphics, f, x,
					y + f.getHeight() * i);
		}
	}

	/**
	 * Resets the home view to its defaults: store tab (type_jiaju 0 is the store) and background
	 * offset 0. x_bg is static, so the reset applies to all instances.
	 */
	public void initHome() {
		index_sc = 0;
		index_me = 1;
		type_jiaju = 0;
		menghuanbi = 0;
		igGameStatus = 66;
		x_bg = 0;
	}

	int scollx; // 星名板

	/**
	 * An image is loaded only when it is empty, so repeated calls keep images that are already
	 * loaded. The flag is set last, after every image exists.
	 */
	public void initShop() {
		igMainCanvas.tempMoveY = 0;
		igMainCanvas.moveY = 0;
		// 确定按扭
		if (Image.isEmpty(igMainCanvas.shop_queding))
			igMainCanvas.shop_queding = InitIMG.createImage("/shop_queding.png");
		// 查看按扭
		if (Image.isEmpty(igMainCanvas.shop_chakan))
			igMainCanvas.shop_chakan = InitIMG.createImage("/shop_chakan.png");
		// 人物宝箱背景
		if (Image.isEmpty(igMainCanvas.shop_renwubj))
			igMainCanvas.shop_renwubj = InitIMG.createImage("/shop_renwubj.png");
		// 左右方向按钮和关闭按钮
		if (Image.isEmpty(igMainCanvas.shop_zuoyou))
			igMainCanvas.shop_zuoyou = InitIMG.createImage("/shop_zuoyou.png");
		// 宝箱对话框
		if (Image.isEmpty(igMainCanvas.shop_dialogkuang))
			igMainCanvas.shop_dialogkuang = InitIMG
					.createImage("/shop_dialogkuang.png");
		igMainCanvas.isInitShop = true;
	}

	/**
	 * The flag is cleared first. Each image must be non-null, so initShop must have run.
	 */
	public void clearShop() {
		igMainCanvas.isInitShop = false;
		igMainCanvas.shop_queding.destroyImage();
		igMainCanvas.shop_chakan.destroyImage();
		igMainCanvas.shop_renwubj.destroyImage();
		igMainCanvas.shop_dialogkuang.destroyImage();
	}

	public void initHomeBg() {
		home_wall = new Image[3];
		home_fangliang = new Image[1];
		home_floor = new Image[2];
		home_Peg = new Image[2];

		for (int i = 0; i < home_wall.length; i++) {// 墙
			home_wall[i] = InitIMG.createImage("/home_wall_" + i + ".png");
		}

		for (int i = 0; i < home_fangliang.length; i++) {// 房梁
			home_fangliang[i] = InitIMG.createImage("/home_fangliang_" + i
					+ ".png");
		}

		for (int i = 0; i < home_Peg.length; i++) {// 柱子
			home_Peg[i] = InitIMG.createImage("/home_peg_" + i + ".png");
		}

		home_k_bian = InitIMG.createImage("/home_k_bian.png");
		home_k_mid = InitIMG.createImage("/home_k_mid.png");

		for (int i = 0; i < home_floor.length; i++) {// 地板
			home_floor[i] = InitIMG.createImage("/home_floor_" + i + ".png");
		}

		home_b_yaoqing = new Image[2];
		home_b_liuyan = new Image[2];
		home_b_jiaju = new Image[2];
		home_b_fangwen = new Image[2];
		home_b_xiuxi = new Image[2];
		home_b_liaoyang = new Image[2];
		home_b_dasao = new Image[3];
		touxiang = new Image[6];
		for (int i = 0; i < home_b_yaoqing.length; i++) {
			// Both entries of each button array load the same "0" file.
			home_b_yaoqing[i] = InitIMG.createImage("/home_b_yaoqing0.png");
			home_b_liuyan[i] = InitIMG.createImage("/home_b_liuyan0.png");
			home_b_jiaju[i] = InitIMG.createImage("/home_b_jiaju0.png");
			home_b_fangwen[i] = InitIMG.createImage("/home_b_fangwen0.png");
			home_b_xiuxi[i] = InitIMG.createImage("/home_b_xiuxi0.png");
			home_b_liaoyang[i] = InitIMG.createImage("/home_b_liaoyang0.png");
		}
		for (int i = 0; i < home_b_dasao.length; i++) {
			// Indices 0 and 1 share the dasao0 image; index 2 loads its own file.
			if (i <= 1) {
				home_b_dasao[i] = InitIMG.createImage("/home_b_dasao0.png");
			} else {
				home_b_dasao[i] = InitIMG.createImage("/home_b_dasao" + i
						+ ".png");
			}
		}

		// 星名板
		home_xingmingban = InitIMG.createImage("/home_xingming.png");
		// The nameplate scroll position starts at the image width.
		scollx = home_xingmingban.getWidth();
		// 精力
		home_jingli = InitIMG.createImage("/jinglishushidu.png");

		// 动态图
		home_dongtai = InitIMG.createImage("/home_b_dongtai.png");
		dongtaiban_left = InitIMG.createImage("/dongtaiban_left.png");
		dongtaiban_mid = InitIMG.createImage("/dongtaiban_mid.png");
		dongtaiban_right = InitIMG.createImage("/dongtaiban_right.png");
		jinglitiao = InitIMG.createImage("/jinglitiao.png");
		shushitiao = InitIMG.createImage("/shushitiao.png");
		daojishi_sz = InitIMG.createImage("/daojishi_sz.png");
		likaixiaowu = InitIMG.createImage("/likaixiaowu.png");
		baifanghaoyou = InitIMG.createImage("/baifanghaoyou.png");
		dongtaitishi = InitIMG.createImage("/dongtaitishi.png");
		shoushang = InitIMG.createImage("/home_b_shoushang.png");
		m_tuichukuang = InitIMG.createImage("/l_kuang.png");
		m_liaoyangban = InitIMG.createImage("/mission_kuang_big.png");

		home_b_exit = InitIMG.createImage("/home_b_waichu.png");
		// 右下角聊天框
		home_b_liaotian = InitIMG.createImage("/liaotian.png");
		// 等级
		home_lv = InitIMG.createImage("/home_lv.png");
		// ,倒計時數字
		home_shuzi = InitIMG.createImage("/home_shuzi.png");
		// 好友图.png
		home_b_friend = InitIMG.createImage("/home_b_friend.png");
		// 动态背景
		dongtaipage = InitIMG.createImage("/dongtai_page.png");
		// 动态箭头
		dongtaijiantou = InitIMG.createImage("/dongtai_jiantou.png");

		// home_b_back is only allocated here; its entries are filled in initIMG, which also
		// reloads home_b_backhome.
		home_b_backhome = new Image[2];
		home_b_back = new Image[2];
		for (int k = 0; k < home_b_backhome.length; k++) {
			// 离开
			home_b_backhome[k] = InitIMG.createImage("/home_b_backhome0.png");
		}

	}

	/**
	 * This method expects initHomeBg and initIMG to have run, since every array entry, touxiang
	 * included, must be loaded. It nulls the arrays at the end, so calling it twice in a row
	 * fails. xiuxi and liaoyang are left for cleanPng.
	 */
	public void clearHomeBg() {
		for (int i = 0; i < home_wall.length; i++) {
			home_wall[i].destroyImage();
		}
		for (int i = 0; i < home_fangliang.length; i++) {
			home_fangliang[i].destroyImage();
		}
		for (int i = 0; i < home_Peg.length; i++) {
			home_Peg[i].destroyImage();
		}
		home_k_bian.destroyImage();
		home_k_mid.destroyImage();
		for (int i = 0; i < home_floor.length; i++) {
			home_floor[i].destroyImage();
		}
		for (int i = 0; i < home_b_yaoqing.length; i++) {
			home_b_yaoqing[i].destroyImage();
			home_b_liuyan[i].destroyImage();
			home_b_jiaju[i].destroyImage();
			home_b_fangwen[i].destroyImage();
		}
		for (int i = 0; i < home_b_dasao.length; i++) {
			home_b_dasao[i].destroyImage();
		}
		home_b_exit.destroyImage();
		home_b_liaotian.destroyImage();
		home_lv.destroyImage();
		home_shuzi.destroyImage();
		home_b_friend.destroyImage();

		for (int k = 0; k < home_b_backhome.length; k++) {
			home_b_backhome[k].destroyImage();
		}
		for (int i = 0; i < touxiang.length; i++) {
			touxiang[i].destroyImage();
		}
		home_wall = null;
		home_fangliang = null;
		home_floor = null;
		home_Peg = null;
		home_b_backhome = null;
		home_b_back = null;
		home_b_yaoqing = null;
		home_b_liuyan = null;
		home_b_jiaju = null;
		home_b_fangwen = null;
		home_b_dasao = null;
		touxiang = null;
	}

	public Image home_wall[];
	private Image home_fangliang[];// 房间中图片
	public Image home_floor[];// 地板
	public Image home_Peg[];// 柱子
	private Image home_k_bian;
	private Image home_k_mid;

	private Image home_b_yaoqing[];
	private Image home_b_liuyan[];
	private Image home_b_jiaju[];
	private Image home_b_fangwen[];
	private Image home_b_dasao[];
	private Image home_b_xiuxi[];
	private Image home_b_liaoyang[];
	private Image home_b_exit;
	private Image home_k_liuyan;
	private Image home_liuyan_ok;
	private Image home_liuyan_exit;
	private Image home_xingmingban;// 房间中星名板图片
	private Image touxiang[];
	private Image home_jingli;// 精力
	private Image home_dongtai;// 动态按钮
	private Image touxiang_k;

	private Image home_ly_huifu;
	private Image home_ly_zhankai;

	private Image home_ly_shouqi;

	private Image dongtaiban_left;
	private Image dongtaiban_mid;
	private Image dongtaiban_right;
	private Image dongtaitishi;
	private Image dongtaipage; // 动态背景
	private Image dongtaijiantou; // 动态箭头
	private Image jinglitiao;
	private Image shushitiao;
	private Image daojishi_sz;
	private Image likaixiaowu;
	private Image baifanghaoyou;
	private Image shoushang;
	private Image m_tuichukuang;
	private Image m_liaoyangban;

	private Image home_jjk_bian;
	private Image home_jjk_mid;

	private Image home_jjz_sc;
	private Image home_jjz_me;

	private int index_sc;
	private int index_me;

	public byte type_jiaju;// 商场是0，我的是1

	private Image jiaju_save;
	private Image jiaju_back;
	Vector<OMember> v_yaoqing;

	private Image[][] jiaju;

	private Image jiaju_jtsuo;
	private Image jiaju_bgsuo;
	private Image jiaju_shouqi;
	private Image home_lv;
	private Image home_shuzi;
	Image home_b_friend;

	Image home_b_backhome[]; // 离开
	Image home_b_back[];

	Image home_cy; // 菜园
	Image home_cypai; // 菜园
	Image home_line; // 分割线
	Image home_zhizhu; // 蜘蛛
	Image home_zzwang; // 蜘蛛网
	Image home_sao;

	int menghuanbi;
	Image home_lytiaoBg;
	int temrow;

	boolean isLoadHomepng;

	/**
	 * Loads the message, furniture and friend images. This must be called again after cleanPng
	 * before the home view is drawn.
	 */
	public void initIMG() {
		// isLoading stays true until every image below has been created.
		isLoading = true;
		initFriendImage();
		enemy_zi = InitIMG.createImage("/enemy_zi.png");
		home_k_liuyan = InitIMG.createImage("/home_k_liuyan.png");
		home_liuyan_ok = InitIMG.createImage("/home_liuyan_ok.png");
		home_liuyan_exit = InitIMG.createImage("/home_liuyan_exit.png");

		// touxiang is allocated in initHomeBg, so initHomeBg must run before this method or
		// touxiang.length fails here.
		for (int i = 0; i < touxiang.length; i++) {
			touxiang[i] = InitIMG.createImage("/pktouxiang_" + i + ".png");
		}
		touxiang_k = InitIMG.createImage("/pk_tou.png");// 头像框
		home_ly_huifu = InitIMG.createImage("/home_ly_huifu.png");
		home_ly_zhankai = InitIMG.createImage("/home_ly_zhankai.png");
		home_ly_shouqi = InitIMG.createImage("/home_ly_shouqi.png");
		friend_jiantou = InitIMG.createImage("/friend_jian.png");

		home_jjk_bian = InitIMG.createImage("/home_jjk_bian.png");
		home_jjk_mid = InitIMG.createImage("/home_jjk_mid.png");
		home_jjz_me = InitIMG.createImage("/home_zjj_me.png");
		home_jjz_sc = InitIMG.createImage("/home_zjj_shangcheng.png");

		jiaju_save = InitIMG.createImage("/home_save.png");
		jiaju_back = InitIMG.createImage("/home_back.png");
		jiaju_jtsuo = InitIMG.createImage("/jiaju_jtsuo.png");
		jiaju_bgsuo = InitIMG.createImage("/jiaju_bgsuo.png");
		jiaju_shouqi = InitIMG.createImage("/jiaju_shouqi.png");

		home_cy = InitIMG.createImage("/home_cy.png");
		home_cypai = InitIMG.createImage("/home_cypai.png");
		home_line = InitIMG.createImage("/home_line.png");
		home_zhizhu = InitIMG.createImage("/home_zhizhu.png");
		home_zzwang = InitIMG.createImage("/home_zzwang.png");
		home_sao = InitIMG.createImage("/home_sao.png");

		home_b_backhome = new Image[2];
		home_b_back = new Image[2];
		for (int k = 0; k < home_b_backhome.length; k++) {
			// 离开
			home_b_backhome[k] = InitIMG.createImage("/home_b_backhome0.png");
		}

		for (int k = 0; k < home_b_back.length; k++) {
			// 返回
			home_b_back[k] = InitIMG.createImage("/home_b_back0.png");
		}

		home_lytiaoBg = InitIMG.createImage("/home_ly_tiaobg.png");
		isLoadHomepng = false;
		isLoading = false;
	}

	public Vector<Goods> MyGoods = new Vector<Goods>();
	public Vector<Goods> useGoods = new Vector<Goods>();

	void drawHomeKuang(int x, int y, int w) {
		graphics.drawImage(home_k_bian, x, y, Graphics.TOP | Graphics.LEFT);
		if (home_k_bian == null || home_k_bian.bitmap.isRecycled()) {
			return;
		}
		// Middle tiles overlap by 5 px, and the loop bound includes the last step. With w 100, cap
		// width 20 and middle width 15: (100 - 40) / 10 = 6, so 7 tiles start 10 px apart from
		// x+20 to x+80. Each step is drawn twice: once at the top edge and once with its bottom at
		// y plus the cap height. The middle image must be wider than 5 px or the division fails.
		for (int i = 0; i <= (w - home_k_bian.getWidth() * 2)
				/ (home_k_mid.getWidth() - 5); i++) {
			graphics.drawImage(home_k_mid, home_k_bian.getWidth() + (x)
					+ (home_k_mid.getWidth() - 5) * i, (y), Graphics.TOP
					| Graphics.LEFT);
			graphics.drawImage(home_k_mid, home_k_bian.getWidth() + (x)
					+ (home_k_mid.getWidth() - 5) * i, home_k_bian.getHeight()
					+ (y), Graphics.BOTTOM | Graphics.LEFT);
		}
		// Transform 2 mirrors the cap horizontally, and TOP|RIGHT places its right edge at x+w.
		graphics.drawRegion(home_k_bian, 0, 0, home_k_bian.getWidth(),
				home_k_bian.getHeight(), 2, (x) + w, (y), Graphics.TOP
						| Graphics.RIGHT);

	}

	private Image enemy_zi;
	public Image friend_zi;
	public Image friend_lv;
	public Image friend_red;
	public Image friend_tiao1;
	public Image friend_tiao2;
	public Image friend_green;
	public Image friend_kuangtiao; // 框条
	public Image friend_kuangxian;
	public Image friend_jiantou;

	void initFriendImage() {
		friend_zi = InitIMG.createImage("/friend_zi.png");
		friend_lv = InitIMG.createImage("/friend_lv.png");
		friend_red = InitIMG.createImage("/friend_red.png");
		friend_tiao1 = InitIMG.createImage("/friend_tiao1.png");
		friend_tiao2 = InitIMG.createImage("/friend_tiao2.png");
		friend_green = InitIMG.createImage("/friend_green.png");
		friend_kuangtiao = InitIMG.createImage("/friend_kuangtiao.png");
		friend_kuangxian = InitIMG.createImage("/friend_kuangxian.png");
	}

	void clearFriendImage() {
		friend_zi.destroyImage();
		friend_lv.destroyImage();
		friend_red.destroyImage();
		friend_tiao1.destroyImage();
		friend_tiao2.destroyImage();
		friend_green.destroyImage();
		friend_kuangtiao.destroyImage();
		friend_kuangxian.destroyImage();
	}

	void drawJiaJuKuang(int x, int y, int w) {
		int offjiaju = 3;
		graphics.drawImage(home_jjk_bian, x, y, Graphics.TOP
				| Graphics.LEFT);

		// Here tiles overlap by 3 px and the bound is exclusive. With w 100, cap 20 and middle 13,
		// 6 tiles start at x+20 through x+70.
		for (int i = 0; i < (w - home_jjk_bian.getWidth() * 2)
				/ (home_jjk_mid.getWidth() - offjiaju); i++) {
			graphics.drawImage(home_jjk_mid, home_jjk_bian.getWidth() + (x)
					+ (home_jjk_mid.getWidth() - offjiaju) * i, (y),
					Graphics.TOP | Graphics.LEFT);
		}

		// The mirrored cap is drawn with its left edge at x + w minus twice the cap width. With
		// the numbers above that is x+60.
		graphics.drawRegion(home_jjk_bian, 0, 0, home_jjk_bian.getWidth(),
				home_jjk_bian.getHeight(), 2, x + w - home_jjk_bian.getWidth()
						* 2, y, Graphics.TOP | Graphics.LEFT);
	}

	void cleanPng() {
		// isLoadHomepng is true once cleanup has run, and initIMG sets it back to false. A second
		// call without reloading returns here instead of destroying images that are already gone.
		if (isLoadHomepng) {
			return;
		}
		clearFriendImage();
		home_b_liaotian.destroyImage();
		home_b_exit.destroyImage();
		home_lytiaoBg.destroyImage();

		igMainCanvas.shop_chakan.destroyImage();

		// The shop images are kept while the current canvas is gamePlaying or its status is 59.
		// Otherwise they are released here.
		if (igMainCanvas.iCanvas != igMainCanvas.gamePlaying
				&& igMainCanvas.iCanvas.igGameStatus != 59) {
			clearShop();
		}
		home_wall = null;
		home_fangliang = null;
		home_floor = null;
		home_Peg = null;
		home_k_liuyan.destroyImage();
		home_liuyan_ok.destroyImage();
		home_liuyan_exit.destroyImage();
		home_b_yaoqing = null;
		home_b_liuyan = null;
		home_b_jiaju = null;
		home_b_fangwen = null;
		home_b_dasao = null;
		touxiang_k.destroyImage();
		home_ly_huifu.destroyImage();
		home_ly_zhankai.destroyImage();
		home_ly_shouqi.destroyImage();
		home_jjk_bian.destroyImage();
		home_jjk_mid.destroyImage();
		home_jjz_me.destroyImage();
		home_jjz_sc.destroyImage();
		jiaju_save.destroyImage();
		jiaju_back.destroyImage();
		jiaju_jtsuo.destroyImage();
		jiaju_bgsuo.destroyImage();
		// Each useGoods entry holds its own furniture image. That image is destroyed and its
		// reference set to null before the list is emptied.
		for (int i = 0; i < useGoods.size(); i++) {
			if (useGoods.elementAt(i).Image_jiaju != null) {
				useGoods.elementAt(i).Image_jiaju.destroyImage();
				useGoods.elementAt(i).Image_jiaju = null;
			}
		}
		useGoods.removeAllElements();
		jiaju = null;
		jiaju_shouqi.destroyImage();
		home_lv.destroyImage();
		home_shuzi.destroyImage();
		home_b_backhome = null;
		home_b_back = null;
		home_b_friend.destroyImage();

		home_cy.destroyImage();
		home_cypai.destroyImage();
		home_line.destroyImage();
		home_zhizhu.destroyImage();
		home_zzwang.destroyImage();
		home_sao.destroyImage();
		MyGoods.removeAllElements();
		OMember other;
		// Every invited member's animation is cleared before the list is emptied, because
		// afterwards nothing references it.
		for (int i = 0; i < v_yaoqing.size(); i++) {
			other = (OMember) v_yaoqing.elementAt(i);
			other.ani.clearAnimation();
		}
		v_yaoqing.removeAllElements();
		igMainCanvas.gameMainMenu.igClear();
		isLoadHomepng = true;

		for (int i = 0; i < home_b_xiuxi.length; i++) {
			home_b_xiuxi[i].destroyImage();
			home_b_liaoyang[i].destroyImage();
		}

		home_jingli.destroyImage();
		home_dongtai.destroyImage();
		dongtaiban_left.destroyImage();
		dongtaiban_mid.destroyImage();
		dongtaiban_right.destroyImage();
		jinglitiao.destroyImage();
		shushitiao.destroyImage();
		daojishi_sz.destroyImage();
		likaixiaowu.destroyImage();
		baifanghaoyou.destroyImage();
		dongtaitishi.destroyImage();
		shoushang.destroyImage();
		m_tuichukuang.destroyImage();
		m_liaoyangban.destroyImage();

		home_zhizhu.destroyImage();
		home_zzwang.destroyImage();
		home_sao.destroyImage();
		dongtaipage.destroyImage();
		dongtaijiantou.destroyImage();
	}
}
