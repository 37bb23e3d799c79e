/*
 * Holds one message or mail record: sender, body, trade-item fields and read state, plus
 * list-screen fields such as msgStatus and msgRemainNumber. The five-argument constructor numbers
 * messages from a shared static counter, and initMsg counts unread records in igMainCanvas.v.
 * emailType picks a title for a type code, and gameCuxiao sends a promotion purchase using the
 * SysTrap given to setTheTrap.
 */
package Business;

import Sdk.net.Pay;

public final class SysMsg {
	/**
	 * Shared by all instances: each five-argument construction takes the current value as msgID
	 * and then increments it. Because it is a short, it wraps to -32768 after 32767.
	 */
	private static short COUNT_ID = 0;
	public IEquip equip;
	public MainCanvas igMainCanvas;
	public MainGame igMainGame;
	public int fromID = -1;
	public String from = "";
	public String body = "";

	public byte ifGoods = -1; //-1代表是否有交易类型(

	public int GoodsID = 0; //交易物品sysID
	public int GoodsImg = 0; // 物品图片
	public String GoodsName = ""; // 物品名称
	public int goodsNameColor = 0xffffff; // 物品名称颜色
	public int price = 0; // 所需要的价钱
	public byte moneyType = 0; // 0:货币id

	public int orderID = -1; //命令id

	public int bujianID = -1; //部件id
	public byte type; //判断收件信息类型(0--短信件)

	public short msgID = 0; //本地短信Id

	public String fromTitle = ""; //发件人（标题）

	public boolean isRead = false; //发件人是否被阅读

	private String strEmailTitle = "";

	private SysMsg msg = null;

	public SysMsg() {
	}

	public SysMsg(MainCanvas mainCanvas, MainGame mainGame) {
		igMainCanvas = mainCanvas;
		igMainGame = mainGame;
	}

	/**
	 * Requires the two-argument constructor, because it reads igMainCanvas.v, whose elements must
	 * all be SysMsg; an empty vector leaves the count at 0.
	 */
	public void initMsg() {
		msgStatus = 0;
		msgRemainNumber = 0;
		for (int i = 0; i < igMainCanvas.v.size(); i++) {
			if (!((SysMsg) igMainCanvas.v.elementAt(i)).isRead) {
				msgRemainNumber++;
			}
		}
	}

	public SysMsg(int i_fromID, String s_from, String s_body, 
			boolean b_ifRead, byte y_type) {
		fromID = i_fromID;
		from = s_from;
		body = s_body;
		isRead = b_ifRead;
		type = y_type;
		msgID = COUNT_ID;
		COUNT_ID++;
		fromTitle = "(未读)";
	}

	/**
	 * A type code not listed here leaves strEmailTitle at its previous value.
	 */
	public void emailType(byte type) {
		switch (type) {
		case 4:
			strEmailTitle = "交易请求";
			break;
		case 9:
			strEmailTitle = "助拳请求";
			break;
		case 52:
			strEmailTitle = "拜师请求";
			break;
		case 53:
			strEmailTitle = "收徒请求";
			break;
		case 1:
			strEmailTitle = "系统邮件";
			break;
		case 2:
			strEmailTitle = "聊天邮件";
			break;
		case 51:
			strEmailTitle = "邀请组队";
			break;
		case 50:
			strEmailTitle = "邀请好友";
			break;
		case 54:
			strEmailTitle = "帮会邀请";
			break;
		case 55:
			strEmailTitle = "帮战邀请";
			break;
		case 99:
			strEmailTitle = "【抢购】系统";
			break;
		case 100:
			strEmailTitle = "游戏公告";
			break;
		case 101:
			strEmailTitle = "提交建议";
			break;
		case 102:
			strEmailTitle = "提交问题";
			break;
		default:
			break;

		}
	}

	public byte msgStatus = 0; // 信息阅读状态(0--未阅读|1--已阅读信息|2--浏览发件箱)

	public int msgRemainNumber = 0; // 剩余信息个数

	private String msgMenu[] = null; // 系统短信选择数组 

	public byte mailStatus = -1; // -1:正常邮件|1：好友邮件|2:聊天邮件|3：交易邮件

	public int fontColor = 0; // 短信c显示颜色	

	//存放促销信息
	private SysTrap theTrap = null;

	/**
	 * setTheTrap must have been called first. Types -1, 0, 1 and 6 send 33058 directly. Type 2
	 * pays by SMS with payURL[0] and payURL[1], and type 5 pays through gmpPay with the whole
	 * array; each sends 33058 only if the payment call returns true. Any other type does nothing.
	 */
	public void gameCuxiao() {
		switch (theTrap.shiType) {
		case -1:
		case 0:
		case 1:
			igMainGame.gameSendCmd(33058,
					false);
			break;
		case 2:
			boolean bsend = Pay.smsPay(theTrap.payURL[0], theTrap.payURL[1],
					igMainGame.ogMember.ogmUID + "", MainGame.aid + "",
					igMainGame.union, theTrap.shiRate, theTrap.shiCount);
			if (bsend) {
				igMainGame.gameSendCmd(
						33058, false);
			}

			break;

		case 5:
			boolean bsend5 = Pay.gmpPay(theTrap.payURL, igMainGame.ogMember.ogmUID + "",
					MainGame.aid + "", igMainGame.union, (short) theTrap.shiCount,
					theTrap.shiRate);
			if (bsend5) {
				igMainGame.gameSendCmd(
						33058, false);
			}

			break;

		case 6:
			igMainGame.gameSendCmd(33058,
					false);
			break;

		}

	}

	public SysTrap getTheTrap() {
		return theTrap;
	}

	/**
	 * Also sets fromID to -2, a value distinct from the default -1.
	 */
	public void setTheTrap(SysTrap theTrap) {
		this.theTrap = theTrap;
		fromID = -2;
	}
}
