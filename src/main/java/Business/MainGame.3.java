package Business;
import Business.download.SharedData;
import Sdk.net.NetHandler;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;

/**
 * Writes the body of each outgoing request, chosen by command number, for NetHandler. Values come
 * either from mgHasttable as strings or from the screens held by theCanvas. Several cases also
 * change that state as they write.
 */
public final class MainGame implements NetHandler {
	/**
	 * Built once when the class is initialized, so MIDlet.activity must already be set before
	 * MainGame is first used. 5006 and 8001 read the small-game resource list back from this file.
	 */
	public static final String smallGameListIniPath = MIDlet.activity.getFilesDir().getAbsolutePath() + File.separator + "smallgamelistnew3.ini";

	public static int aid;
	public static int UID;
	public static int[] roleId;
	static public int PlayerID;

	private int lastCmd;

	public MainCanvas theCanvas;
	public SysTrap theTrap;

	public OMember ogMember = null; 
	public boolean ifPanshi = false; 
	public boolean ifBangzhu = false;
	private String userAgent = null;
	private int bid = 10001000;
	private int	fromuid = -1;
	public int ver = 600;
	public String phone = "0";
	private boolean ifPKFinish = true;

	public boolean iffristPK = false;
	public int fileVer = 100;
	public int BUYTYTE = -1;
	public Vector V_fileName;
	public Hashtable<String, String> mgHasttable;

	public void writeData(int msg, DataOutputStream dataoutputstream)
			throws IOException {
		// Recorded before any writer runs, so it holds msg even when the canvas writes the body or
		// a parse below throws.
		lastCmd = msg;
		// The active canvas gets the first chance to write the payload
		if (theCanvas.iCanvas != null
				&& (theCanvas.iCanvas.writeDataForDialog(msg, dataoutputstream) || theCanvas.iCanvas
						.writeData(msg, dataoutputstream))) {
			return;
		}		
		// Reached only when there is no active canvas or when neither its dialog writer nor its
		// own writer took msg. The dialog writer is tried first, and a true from either one ends
		// the method with this switch skipped.
		switch (msg) {
		case 555:
			dataoutputstream.writeByte(theCanvas.gamepve.firstLostType);
			break;
		case 666:
			dataoutputstream.write(0);
			break;
		case 667:
			dataoutputstream.write(0);
			break;
		case 890:
			dataoutputstream.write(0);
			break;
		case 3031:
		case 33026:
			// Values must be in mgHasttable before the send. A missing key gives null, and the
			// parse then throws NumberFormatException; writeUTF throws NullPointerException on
			// null. Byte.parseByte rejects anything outside -128 to 127.
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 3048:
			// With a count of 0 or less the body is empty.
			if (theCanvas.duihuanCount > 0) {
				dataoutputstream.writeInt(theCanvas.duihuanCount);
			}
			break;
		case 3063:
			// Commands with no parameters still write one zero byte here and in the other constant
			// cases.
			dataoutputstream.writeByte(0);
			break;
		case 3065:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 3085:
			// These parse as int and keep the low byte, so "200" goes out as 0xC8. The
			// Byte.parseByte used elsewhere in this switch would throw NumberFormatException on
			// the same text.
			dataoutputstream.writeByte((byte) Integer.parseInt(mgHasttable.get("shop_type")));
			dataoutputstream.writeByte((byte) Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 3090:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("EquipType")));
			break;
		case 3102:
			dataoutputstream.writeByte(0);
			break;
		case 3111:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			break;
		case 3112:
			dataoutputstream.writeInt(ogMember.ogmUID);
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeInt(theCanvas.gameHome.huifuID);
			dataoutputstream.writeInt(theCanvas.gameHome.liuyan_ID);
			dataoutputstream.writeByte(theCanvas.gameHome.liuyan_type);
			dataoutputstream.writeUTF(mgHasttable.get("ogmTitle"));
			break;
		case 3326:
			dataoutputstream.writeInt(aid);
			dataoutputstream.writeUTF(theCanvas.version);
			break;
		case 3328:
			// The value 5 is stored in denglu_biaoshi, not only written. The long form of 3331
			// later sends that same field.
			theCanvas.gameMenu.denglu_biaoshi = 5;
			dataoutputstream.writeByte(theCanvas.gameMenu.denglu_biaoshi);
			dataoutputstream.writeUTF(userAgent);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyUsername);
			dataoutputstream.writeUTF("");
			dataoutputstream.writeUTF(theCanvas.version);
			dataoutputstream.writeInt(aid);
			dataoutputstream.writeUTF("560");
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyMid);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyNickname);
			dataoutputstream.writeUTF(theCanvas.gameMenu.downjoyToken);
			dataoutputstream.writeUTF("YOUR_APP_KEY");
			break;
		case 3329:
			dataoutputstream.writeUTF(phone);
			dataoutputstream.writeUTF(userAgent);
			// aid is an int but goes out as a short here and in 3331, 33034 and 33043, while 3326
			// and 3328 send all four bytes. In the short form, 70000 arrives as 4464.
			dataoutputstream.writeShort(aid);
			dataoutputstream.writeInt(bid);
			dataoutputstream.writeShort(ver);
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			dataoutputstream.writeShort(fileVer);
			break;
		case 3330:
			dataoutputstream.writeInt(UID);
			// isFristShowTng is cleared once the 3330 request is written.
			theCanvas.isFristShowTng = false;
			break;
		case 3331:
			dataoutputstream.writeInt(UID);
			// Local debug runs send empty strings in place of the two tokens.
			if (MIDlet.ifLocalDebug) {
				dataoutputstream.writeUTF("");
				dataoutputstream.writeUTF("");
			} else {
				dataoutputstream.writeUTF(MIDlet.TOKEN);
				dataoutputstream.writeUTF(MIDlet.TOKEN_SECRET);
			}
			dataoutputstream.writeInt(fromuid);
			// With roles loaded and a PlayerID set, the short form sends the player ID. Otherwise
			// -1 is followed by account details, which needs a non-null ogMember. Both forms end
			// with userAgent and ver.
			if (roleId != null && PlayerID != -1) {
				dataoutputstream.writeInt(PlayerID);
				dataoutputstream.writeShort(aid);
				dataoutputstream.writeByte(theCanvas.gameMenu.addFriend);
			} else {
				dataoutputstream.writeInt(-1);
				dataoutputstream.writeShort(aid);
				dataoutputstream.writeByte(theCanvas.gameMenu.addFriend);
				dataoutputstream.writeUTF(ogMember.ogmName);
				dataoutputstream.writeByte(ogMember.ogmType);
				dataoutputstream.writeInt(bid);
				dataoutputstream.writeUTF(MainMIDlet.getSid());
				dataoutputstream.writeUTF(MainMIDlet.getUid());
				dataoutputstream.writeUTF(theCanvas.gameMenu.username);
				dataoutputstream
						.write(theCanvas.gameMenu.denglu_biaoshi);
			}
			dataoutputstream.writeUTF(userAgent);
			dataoutputstream.writeShort(ver);
			break;
		case 3333: 
			dataoutputstream.writeInt(UID);
			dataoutputstream.writeInt(ogMember.ogmUID);
			dataoutputstream.writeUTF(MIDlet.TOKEN);
			dataoutputstream.writeUTF(MIDlet.TOKEN_SECRET);
			break;
		case 3334:
			dataoutputstream.writeUTF(ogMember.ogmName);
			break;
		case 3344:
			dataoutputstream.writeByte(0);
			break;
		case 3345:
			theCanvas.m_Chats.cmd3345_send(dataoutputstream);
			break;
		case 3348:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 3356:
			dataoutputstream.writeInt(UID);
			break;
		case 3500:
			dataoutputstream.writeInt(theCanvas.m_ReciveID);
			dataoutputstream.writeUTF(theCanvas.m_ReciveContains);
			// The attachment count follows the item type array when there is one. With no array,
			// the count left from an earlier send goes out. The count is cast to byte, so 130
			// items give -126 and the loop writes no items. The ID, count and bag index arrays
			// must be at least count long.
			if (theCanvas.m_RecvieItemType != null) {
				theCanvas.m_RecvieFuJianCount = (byte) theCanvas.m_RecvieItemType.length;
			}
			dataoutputstream.writeByte(theCanvas.m_RecvieFuJianCount);
			for (int i = 0; i < theCanvas.m_RecvieFuJianCount; i++) {
				dataoutputstream.writeByte(theCanvas.m_RecvieItemType[i]);
				dataoutputstream.writeInt(theCanvas.m_RecvieItemID[i]);
				dataoutputstream.writeInt(theCanvas.m_RecvieItemCount[i]);
				dataoutputstream.writeShort(theCanvas.m_RecvieItemBagIndex[i]);
			}
			dataoutputstream.writeInt(theCanvas.m_RecvieMoney);
			break;
		case 3501:
			dataoutputstream.writeByte(theCanvas.m_CurMailPage);
			break;
		case 3502:
		case 23502:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			break;
		case 3503:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			dataoutputstream.writeByte(theCanvas.m_CurMailPage);
			// The selection is cleared after sending. m_MailIndex must be set again before any
			// command that indexes m_MailID with it, because -1 is out of range.
			theCanvas.m_MailIndex = -1;
			break;
		case 3504:
			dataoutputstream.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
			break;
		case 3505:
			dataoutputstream.writeByte(1);
			break;
		case 3601:
			dataoutputstream.writeByte(theCanvas.gameFight.fristEnterFightFlag);
			dataoutputstream.writeByte(theCanvas.gamepve.isFirstDoTask);

			// Both halves of this test reduce to three conditions: the active canvas is gamepve,
			// its dungeon state is 1 or 2, and fightTypeToServer is not 1. iCanvas must be
			// non-null here, because equals is called on it.
			if (theCanvas.iCanvas.equals(theCanvas.gamepve)
					&& theCanvas.gamepve.getFuBenState() == 1
					&& theCanvas.gameFight.fightTypeToServer != 1
					|| theCanvas.iCanvas.equals(theCanvas.gamepve)
					&& theCanvas.gamepve.getFuBenState() == 2
					&& theCanvas.gameFight.fightTypeToServer != 1) {
				dataoutputstream.writeByte(theCanvas.gamepve.PvEFightType);
				log.i("send3601", "PvEFightType ========>>>>"
						+ (int) theCanvas.gamepve.PvEFightType);
				// A target ID follows only on first entry to the fight. Types 10 and 13 send the
				// dungeon ID, 11 and 12 send the task ID, and any other type sends nothing more.
				if (theCanvas.gameFight.fristEnterFightFlag == 1) {
					switch (theCanvas.gamepve.PvEFightType) {
					case 10:
						dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
						log.i("send3601", "\u6218\u6597id ========>>>>"
								+ theCanvas.gamepve.PvEFuBenID);
						break;
					case 11:
						dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
						log.i("send3601", "\u53d1\u9001\u4efb\u52a1ID ========>>>>"
								+ theCanvas.gamepve.PvERenWuID);
						break;
					case 12:
						dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
						log.i("send3601", "\u53d1\u9001\u4efb\u52a1ID ========>>>>"
								+ theCanvas.gamepve.PvERenWuID);
						break;
					case 13:
						dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
						log.i("send3601", "\u6218\u6597id ========>>>>"
								+ theCanvas.gamepve.PvEFuBenID);
						break;
					default:
						break;
					}
				}
			}

			else {
				// Outside the dungeon path, the fight type is followed by the opponent taken from
				// the playerID key.
				dataoutputstream
						.writeByte(theCanvas.gameFight.fightTypeToServer);
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable
						.get("playerID")));
			}
			break;
		case 3602:
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideType);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideId);
			dataoutputstream
					.writeInt(theCanvas.gameFight.viewSideAttachPlayerId);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideSkillId);
			break;
		case 3603:
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideType);
			dataoutputstream.writeInt(theCanvas.gameFight.viewSideId);
			dataoutputstream.writeByte(theCanvas.gameFight.viewSideEquipPosIndex);
			break;
		case 3813:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("expandType")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("expandNum")));
			break;
		case 3814:
			dataoutputstream.writeByte(0);
			break;
		case 3902:
			dataoutputstream.writeByte(theCanvas.tsgGoodType);
			dataoutputstream.writeInt(theCanvas.tsgGoodUID);
			dataoutputstream.writeInt(theCanvas.tsgGoodPriceDiscount);
			break;
		case 3913:
			// A pending random match sends -1 in place of a player ID and clears issuiji, so it
			// applies to one request only.
			if (theCanvas.gamePlaying.issuiji) {
				dataoutputstream.writeInt(-1);
				theCanvas.gamePlaying.issuiji = false;
			} else {
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable
						.get("playerID")));
			}
			// The first byte marks the newbie first-PK case. Only outside that case does pkType 3
			// append the selected mail's ID, which needs a valid m_MailIndex.
			if (MainCanvas.ifGoXinshou && iffristPK){
				dataoutputstream.writeByte(1);
				dataoutputstream.writeByte(Integer.parseInt(mgHasttable
						.get("pkType")));
			}else{
				dataoutputstream.writeByte(0);
				dataoutputstream.writeByte(Integer.parseInt(mgHasttable
						.get("pkType")));
				if (Integer.parseInt(mgHasttable.get("pkType")) == 3)
				{

					dataoutputstream
							.writeInt(theCanvas.m_MailID[theCanvas.m_MailIndex]);
				}
			}
			break;
		case 3914:
			dataoutputstream.writeInt(theCanvas.gamePlaying.opponentID);
			dataoutputstream.writeByte(theCanvas.gamePlaying.outType);
			dataoutputstream.writeInt(theCanvas.gamePlaying.dekaronCount);
			dataoutputstream.writeInt(theCanvas.gamePlaying.currentMoney);
			break;
		case 3915:
			dataoutputstream.writeInt(theCanvas.gamePlaying.currentMoney);
			break;
		case 4001:
			dataoutputstream.writeInt(theCanvas.gameHome.useGoods.size());
			for (int i = 0; i < theCanvas.gameHome.useGoods.size(); i++) {
				dataoutputstream
						.writeInt(theCanvas.gameHome.useGoods.elementAt(i).EquipUID);
				// Each item's current position becomes its start position as it is sent. Items
				// already written keep that new baseline even if a later write in this loop
				// throws.
				theCanvas.gameHome.useGoods.elementAt(i).start_x = theCanvas.gameHome.useGoods
						.elementAt(i).cur_x;
				theCanvas.gameHome.useGoods.elementAt(i).start_y = theCanvas.gameHome.useGoods
						.elementAt(i).cur_y;
				dataoutputstream.writeShort(theCanvas.gameHome.useGoods
						.elementAt(i).cur_x);
				dataoutputstream.writeShort(theCanvas.gameHome.useGoods
						.elementAt(i).cur_y);
			}
			break;
		case 4002:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4004:
			dataoutputstream.writeByte(0);
			break;
		case 4031:
			dataoutputstream.writeByte(0);
			break;
		case 4032:
			dataoutputstream.writeByte(0);
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("goods_Type")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("equip_Type")));
			dataoutputstream.writeByte(theCanvas.gameBag.BagCurrentTab);
			break;
		case 4033:
			dataoutputstream.writeByte(0);
			break;
		case 4040:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4057:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 4063:
			dataoutputstream.writeByte(0);
			break;
		case 4064:
			dataoutputstream.writeByte(0);
			break;
		case 4065:
			// No count precedes this list. A null slot sends 0, an open skill (openType 1) sends
			// its UID, and any other skill sends nothing, so the body length depends on the slots.
			for (int i = 0; i < theCanvas.playerSkill.makeSkillData.size(); i++) {
				Skill skill = theCanvas.playerSkill.makeSkillData.get(i);
				if (skill == null) {
					dataoutputstream.writeInt(0);
				} else {
					if (skill.openType == 1) {
						dataoutputstream.writeInt(skill.EquipUID);
					}
				}
			}
			break;
		case 4066:
			dataoutputstream.writeByte(0);
			break;
		case 4067:
			dataoutputstream.writeInt(theCanvas.playerSkill.tianFuSkillID);
			break;
		case 4073:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 4074:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 4076:
			// A missing or empty refresh type is sent as 0
			dataoutputstream.writeByte((mgHasttable.get("SHUA_XIN_TYPE") == null || mgHasttable
					.get("SHUA_XIN_TYPE").length() <= 0) ? 0 : Byte
					.parseByte(mgHasttable.get("SHUA_XIN_TYPE")));

			// The trailing byte is 1 only for the newbie first-PK case.
			if (MainCanvas.ifGoXinshou && iffristPK)
				dataoutputstream.writeByte(0x01);
			else
				dataoutputstream.writeByte(0x00);
			break;
		case 4080:
			dataoutputstream.writeInt(theCanvas.SearchType);
			break;
		case 4087:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("shop_type")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 4090:
			// ifPKFinish is set as soon as 4090 is written.
			ifPKFinish = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			break;
		case 4091:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("equipIndex")));
			break;
		case 4092:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("jiajuID")));
			dataoutputstream.writeShort(Integer.parseInt(mgHasttable.get("jiajuX")));
			dataoutputstream.writeShort(Integer.parseInt(mgHasttable.get("jiajuY")));
			break;
		case 4094:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("bagIndex")));
			dataoutputstream.writeByte(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 4126:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			// The list size and each ID are single bytes. With 300 entries, count 44 would be sent
			// while all 300 IDs still follow.
			dataoutputstream.writeByte(theCanvas.gameHome.v_dead.size());
			for (int i = 0; i < theCanvas.gameHome.v_dead.size(); i++) {
				dataoutputstream
						.writeByte(theCanvas.gameHome.v_dead.elementAt(i).ID);
			}
			break;
		case 4221:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.isZhuangbeiOrMenghuan);
			break;
		case 4224:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 4225:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 4226:
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.curBeQiangHuaEuqipIndex);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isQiangHuaBuyEuqip);
			dataoutputstream.writeInt(theCanvas.gameBag.buyEuqipChooseID);
			break;
		case 4227:
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte((byte) theCanvas.gameBag.isBZIndex);
			break;
		case 4301:
			dataoutputstream.writeInt(theCanvas.gameHome.saleGoods.size());
			for (int i = 0; i < theCanvas.gameHome.saleGoods.size(); i++) {
				Goods salegoods = theCanvas.gameHome.saleGoods.elementAt(i);
				dataoutputstream.writeInt(salegoods.EquipUID);
				// x is sent with GameHome.x_bg added and y as is. Both are cast to short, so
				// values above 32767 wrap.
				dataoutputstream.writeShort((short) (salegoods.cur_x + GameHome.x_bg));
				dataoutputstream.writeShort((short) salegoods.cur_y);
			}
			break;
		case 4404:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 5001:
			dataoutputstream.writeByte(theCanvas.gamePractice.gamePracticeType);
			break;
		case 5002:
			dataoutputstream.writeByte(0);
			break;
		case 5003:
			// write sends the low byte of the mode. Mode 1 sends the card count and the list size;
			// any other mode puts the bag index and equipment ID between them. Each card then
			// sends its chosen percent and its UID.
			dataoutputstream.write(theCanvas.isChoujiangOrBaoxiang);
			if (theCanvas.isChoujiangOrBaoxiang == 1) {
				dataoutputstream.writeByte(GameBox.lucky_Cardnum);
				dataoutputstream.writeByte(theCanvas.baoxiangImgList.size());
			} else {
				dataoutputstream.writeByte(GameBox.lucky_Cardnum);
				dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
				dataoutputstream.writeByte(theCanvas.baoxiangImgList.size());
			}
			for (int j = 0; j < theCanvas.baoxiangImgList.size(); j++) {
				Goods card = theCanvas.baoxiangImgList.elementAt(j);
				dataoutputstream.writeByte(card.choosedpercent);
				dataoutputstream.writeInt(card.EquipUID);
			}
			break;
		case 5004:
			dataoutputstream.writeInt(theCanvas.gameBox.choosedID1);
			dataoutputstream.writeInt(theCanvas.gameBox.choosedID2);
			if (theCanvas.gameBox.isAgainFlag) {
				dataoutputstream.writeByte(1);
			} else {
				dataoutputstream.writeByte(0);
			}
			break;
		case 5005:
			dataoutputstream.writeByte(0);
			break;
		case 5006:
		{
			dataoutputstream.writeByte(theCanvas.gamePractice.gamePracticeType);
			readResInfo();
			// The fixed short 6503 and a zero byte form the same prefix that 8001 sends.
			dataoutputstream.writeShort(Short.parseShort("6503"));
			dataoutputstream.writeByte(0);
			// The file is read after readResInfo, and its contents replace whatever
			// SharedData.localResInfo held before. Unlike 8001, there is no check that the file
			// exists.
			SharedData.localResInfo = (ArrayList) Utilts.readFile(smallGameListIniPath);
			int resNum = SharedData.localResInfo.size();
			// The entry count is one byte, but the loop writes every entry. The list must stay
			// within 255 entries for the count to match the pairs that follow; 300 entries would
			// send 44.
			dataoutputstream.writeByte(resNum);
			for (int i = 0; i < resNum; i++) {
				ResInfo resInfo = SharedData.localResInfo.get(i);
				dataoutputstream.writeInt(resInfo.GetModelID());
				dataoutputstream.writeInt(resInfo.getResVersion());
			}
		}
			break;
		case 5100:
			dataoutputstream.writeByte(0);
			break;
		case 5101:
		case 5102:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("missionID").toString()));
			break;
		case 5108:
			dataoutputstream.writeByte(0);
			break;
		case 5218:
			dataoutputstream.writeByte(0);
			break;
		case 5226:
			dataoutputstream.writeByte(theCanvas.m_NewGuildID);
			dataoutputstream.writeByte(1);
			break;
		case 5800:
			dataoutputstream.writeByte(0);
			break;
		case 5801:
			dataoutputstream.writeByte(theCanvas.gameXunBao.sendType);
			break;
		case 6001:
			dataoutputstream.writeByte(theCanvas.topList.topListType);
			break;	
		case 6101:
			dataoutputstream.writeByte(theCanvas.gamepve.PvEFightType);
			// Same ID choice as 3601, but sent whatever the first-entry flag: 10 and 13 send the
			// dungeon ID, 11 and 12 the task ID.
			switch (theCanvas.gamepve.PvEFightType) {
			case 10:
				dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
				break;
			case 11:
				dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
				break;
			case 12:
				dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
				break;
			case 13:
				dataoutputstream.writeInt(theCanvas.gamepve.PvEFuBenID);
				break;
			default:
				break;
			}
			break;
		case 6102:
			dataoutputstream.writeByte(0);
			break;
		case 6103:
			// Dungeon type 1 reads the jierifubenid key and every other type reads fubenid. Only
			// the chosen key needs to be present.
			if(theCanvas.gamepve.getFuBenType()==1){
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("jierifubenid")));
			}else{
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fubenid")));
			}
			break;
		case 6104:
			dataoutputstream.writeByte(theCanvas.gamepve.toLeavefuben);
			break;
		case 6105:
			dataoutputstream.writeByte(theCanvas.gamepve.zhiliaoType);
			break;
		case 6106:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("renwuid")));
			break;
		case 6107:
			dataoutputstream.writeByte(theCanvas.gamepve.pvezidonghuifu);
			break;
		case 6108:
			dataoutputstream.writeByte(theCanvas.gamepve.pvezidonghuifu);
			break;
		case 6109:
			dataoutputstream.writeByte(0);
			break;
		case 6110:
			dataoutputstream.writeByte(theCanvas.eBuyRollState);
			break;
		case 6111:
			dataoutputstream.writeByte(0);
			break;
		case 6120:
			dataoutputstream.writeInt(theCanvas.gamepve.pveLimitQuestID);
			break;
		case 6126:
			dataoutputstream.writeInt(theCanvas.gamepve.PvERenWuID);
			break;
		case 6600:
			dataoutputstream.writeByte(0);
			break;	
		case 6601:
			dataoutputstream.writeByte(theCanvas.gamePlaying.cm_TopListType);
			break;
		case 6602:
			dataoutputstream.writeByte(0);
			break;
		case 6603:
			dataoutputstream.writeByte(0);
			break;
		case 7001:
			dataoutputstream.writeByte(0);
			break;
		case 7002:
			dataoutputstream.writeByte((byte) theCanvas.gameMenu.m_AwardIndex);
			break;
		case 7003:
			dataoutputstream.writeByte(0);
			break;
		case 7004:
			dataoutputstream.writeInt(theCanvas.gameMenu.m_SelectAwardID);
			break;
		case 7005:
			dataoutputstream.writeByte(0);
			break;
		case 7006:
			dataoutputstream.writeInt(theCanvas.gameMenu.curNeedExchangeGoodsID);
			break;
		case 7007:
			// Only BUYTYTE 0 has a body; any other value sends none.
			switch (BUYTYTE) {
			case 0:
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
				break;
			default:
				break;
			}
			break;
		case 7008:
			dataoutputstream.writeByte(0);
			break;
		case 7009:
			dataoutputstream.writeByte(theCanvas.gameBag.isBeibaoOrZhuangbei);
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7010:
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7011:
			dataoutputstream.writeByte(theCanvas.gameBag.isBZIndex);
			break;
		case 7012:
			dataoutputstream.writeShort(theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.hatchType);
			break;
		case 7013:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7014:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeByte(theCanvas.pet.petCanChuZhan);
			break;
		case 7015:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeUTF(theCanvas.pet.petEditNickName);
			break;
		case 7016:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7017:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7018:
		{
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			// Non-null slots are counted first. The second loop must skip the same null slots so
			// that the count matches the indices that follow.
			int index = 0;
			for (int i = 0; i < theCanvas.pet.evoStoneLanInfo.size(); i++) {
				if ((Goods) theCanvas.pet.evoStoneLanInfo.elementAt(i) != null) {
					index++;
				}
			}
			dataoutputstream.writeInt(index);
			for (int i = 0; i < theCanvas.pet.evoStoneLanInfo.size(); i++) {
				Goods evoStone = (Goods) theCanvas.pet.evoStoneLanInfo.elementAt(i);
				if (evoStone != null) {
					dataoutputstream.writeShort(evoStone.EquipIndex);
				}
			}
		}
			break;
		case 7019:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			break;
		case 7021:
			dataoutputstream.writeInt(theCanvas.pet.curSelectPetID);
			dataoutputstream.writeShort(theCanvas.pet.goodsInBagIndex);
			break;
		case 7022:
			dataoutputstream.writeShort(theCanvas.pet.goodsInBagIndex);
			break;
		case 7023:
			dataoutputstream.writeByte(0);
			break;
		case 7024:
			dataoutputstream.writeByte(0);
			break;
		case 7025:
			dataoutputstream.writeByte(0);
			break;
		case 7066:
			dataoutputstream.writeInt(theCanvas.m_Chats.m_SelectPlayerID);
			break;
		case 7067:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("MailID")));
			break;
		case 7100:
			dataoutputstream.writeInt(theCanvas.gamePlaying.curSelectPlayerID);
			break;
		case 7101:
			dataoutputstream.writeByte(0);
			break;
		case 7102:
			dataoutputstream.writeByte(0);
			break;
		case 7103:
			dataoutputstream.writeByte(theCanvas.newFlagType);
			dataoutputstream.writeInt(theCanvas.newFlagID);
			break;
		case 7200:
		case 7300:
			dataoutputstream.writeByte(0);
			break;
		case 7201:
			log.i("EquipInfomation--->>>UID", theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7202:
			log.i("EquipInfomation--->>>UID", theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7203:
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			break;
		case 7204:
		{
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			// A hole is sent when it holds a gem but eHoleSetGem is 0. The counting loop and the
			// writing loop apply the same test, and each match writes the hole UID and then the
			// gem's bag index.
			int holeCount = 0;
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleGem != null) {
					holeCount++;
				}
			}
			dataoutputstream.writeInt(holeCount);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 0
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleGem != null) {
					dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleUID);
					dataoutputstream.writeShort(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleGem.EquipIndex);
				}
			}
		}
			break;
		case 7205:
		{
			// Only holes with eHoleSetGem 1 that also have eHoleLocked 1 are counted and then
			// listed by UID. Both loops must keep the same test.
			int lockCount = 0;
			dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas
					.get(theCanvas.gameEquip.eSelectIndex).EquipUID);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleLocked == 1) {
					lockCount++;
				}
			}
			dataoutputstream.writeInt(lockCount);
			for (int i = 0; i < theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
					.size(); i++) {
				if (theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles.get(i).eHoleSetGem == 1
						&& theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
								.get(i).eHoleLocked == 1) {
					dataoutputstream.writeInt(theCanvas.gameEquip.eEquipDatas.get(theCanvas.gameEquip.eSelectIndex).equipHoles
							.get(i).eHoleUID);
				}
			}
		}
			break;
		case 7206:
			dataoutputstream.writeShort((short) theCanvas.gameBag.isBZIndex);
			dataoutputstream.writeByte(theCanvas.gameBag.hatchType);
			break;
		case 7301:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeByte(theCanvas.gameMenu.pengRenType);
			break;
		case 7302:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("equipID")));
			dataoutputstream.writeByte(theCanvas.gameMenu.eatType);
			break;
		case 7320:
			dataoutputstream.writeByte(theCanvas.gameMercenary.eComeInState);
			break;
		case 7321:
		case 7322:
			dataoutputstream.writeInt(theCanvas.gameMercenary.eSelectMercenary);
			break;
		case 7323:
			dataoutputstream.writeByte(0);
			break;
		case 7324:
			// Dungeon state 2 hands the body to the fight screen, and any other state hands it to
			// the mercenary screen.
			if (theCanvas.gamepve.getFuBenState() == 2) {
				theCanvas.gameFight.wre7324(dataoutputstream);
			} else {
				theCanvas.gameMercenary.wre7324(dataoutputstream);
			}
			break;
		case 8001:
		{
			dataoutputstream.writeShort(Short.parseShort("6503"));
			dataoutputstream.writeByte(0);
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			dataoutputstream.writeInt(modelId);
			readResInfo();
			// Without the list file, version 0 is sent and SharedData.localResInfo keeps its
			// previous contents.
			if (!new File(smallGameListIniPath).exists()) {
				dataoutputstream.writeInt(0);
				break;
			}
			SharedData.localResInfo = (ArrayList) Utilts.readFile(smallGameListIniPath);
			boolean versionWritten = false;
			// Only the first entry with a matching model ID is used.
			for (int i = 0; i < SharedData.localResInfo.size(); i++) {
				new ResInfo();
				ResInfo resInfo = SharedData.localResInfo.get(i);
				if (resInfo.GetModelID() == modelId) {
					dataoutputstream.writeInt(resInfo.getResVersion());
					versionWritten = true;
					break;
				}
			}
			// Version 0 when the model is not installed locally
			if (!versionWritten) {
				dataoutputstream.writeInt(0);
			}
		}
			break;
		case 8888:
			dataoutputstream.writeByte(0);
			break;
		case 8889:
			dataoutputstream.writeInt(theCanvas.huo.selectHuodongId);
			break;
		case 9000:
			dataoutputstream.writeByte(0);
			break;
		case 9001:
			theCanvas.gameQuestion.wte9001(dataoutputstream);
			break;
		case 9002:
			dataoutputstream.writeInt(theCanvas.gamepve.cleanOutDungeons);
			dataoutputstream.writeInt(theCanvas.gamepve.cleanOutCount);
			dataoutputstream.writeInt(theCanvas.gamepve.sdSimpleType);
			break;
		case 9100:
			dataoutputstream.writeByte(0);
			break;
		case 9101:
			theCanvas.gamePeirasmos.wte9101(dataoutputstream);
			break;
		case 9102:
			theCanvas.gamePeirasmos.wte9102(dataoutputstream);
			break;
		case 9103:
			theCanvas.gamePeirasmos.wte9103(dataoutputstream);
			break;
		case 9104:
			dataoutputstream.writeInt(theCanvas.gameMenu.peCurrentLevel);
			break;
		case 9105:
			dataoutputstream.writeInt(theCanvas.gameMenu.peCurrentLevel);
			break;
		case 9200:
			dataoutputstream.writeByte(0);
			break;
		case 9300:
			dataoutputstream.writeByte(theCanvas.gamePlaying.rewardPPType);
			break;
		case 9400:
			dataoutputstream.writeUTF(theCanvas.gameMenu.DuiHuanMa);
			break;
		case 9410:
			dataoutputstream.writeByte(0);
			break;
		case 9411:
			dataoutputstream.writeByte(theCanvas.huo.jijinIndex);
			dataoutputstream.writeByte(theCanvas.huo.jijinBuyState);
			break;
		case 9420:
			dataoutputstream.writeByte(0);
			break;
		case 9421:
			dataoutputstream.writeByte(0);
			break;
		case 23344:
			dataoutputstream.writeByte(0);
			break;
		case 23500:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("sendPlayerId").toString()));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("receivePlayerId").toString()));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("emailType").toString()));
			dataoutputstream.writeUTF(mgHasttable.get("emailContants").toString());
			// Attachments are sent only when emailType is 4. Unlike 3500, money comes before the
			// item list here.
			if (Integer.parseInt(mgHasttable.get("emailType").toString()) == 4) {
				if (theCanvas.m_RecvieItemType != null) {
					theCanvas.m_RecvieFuJianCount = (byte) theCanvas.m_RecvieItemType.length;
				}
				dataoutputstream.writeByte(theCanvas.m_RecvieFuJianCount);
				dataoutputstream.writeInt(theCanvas.m_RecvieMoney);
				for (int i = 0; i < theCanvas.m_RecvieFuJianCount; i++) {
					dataoutputstream.writeByte(theCanvas.m_RecvieItemType[i]);
					dataoutputstream.writeInt(theCanvas.m_RecvieItemID[i]);
					dataoutputstream.writeInt(theCanvas.m_RecvieItemCount[i]);
					dataoutputstream.writeShort(theCanvas.m_RecvieItemBagIndex[i]);
				}
			}
			break;
		case 24074:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24075:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24076:
			if (theCanvas.gameHome.m_PayForLiaoYang) {
				dataoutputstream.writeInt(1);
			} else {
				dataoutputstream.writeInt(0);
			}
			// The pay flag goes out as a 4-byte int and is cleared after every send, so it covers
			// one request only.
			theCanvas.gameHome.m_PayForLiaoYang = false;
			break;
		case 24077:
			dataoutputstream.writeByte(0);
			break;
		case 24078:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("landID")));
			dataoutputstream.writeByte(theCanvas.gameHome.roomType);
			break;
		case 24079:
			dataoutputstream.writeByte(0);
			break;
		case 24080:
			dataoutputstream.writeByte(0);
			break;
		case 24081:
			dataoutputstream.writeInt(theCanvas.huo.m_SelectID);
			break;
		case 24082:
			dataoutputstream.writeInt(theCanvas.huo.m_SelectID);
			break;
		case 24083:
			dataoutputstream.writeByte(0);
			break;
		case 24084:
			dataoutputstream.writeByte(0);
			break;
		case 33025:
		case 33030:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33027:
			dataoutputstream.writeByte(0);
			break;
		case 33028:
		case 33029:
			// ifPanshi is set as soon as this request is written, before any reply arrives.
			ifPanshi = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33032:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("souType").toString()));
			dataoutputstream.writeUTF(mgHasttable.get("souString").toString());
			break;
		case 33033:
			dataoutputstream.writeByte(0);
			break;
		case 33034:
			dataoutputstream.writeInt(UID);
			dataoutputstream.writeShort(aid);
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			dataoutputstream.writeUTF(theCanvas.gameWorld.NameString);
			break;
		case 33035:
			dataoutputstream.writeUTF(theCanvas.gameWorld.NameString);
			break;
		case 33043:
			dataoutputstream.writeShort(aid);
			break;
		case 33045:
			// payType is indexed by the current menu index. The pay strings follow with no count,
			// so a reader must already know how many there are.
			dataoutputstream.writeByte(theCanvas.gameMenu.payType[theCanvas.cutString.menuIndex]);
			for (int i = 0; i < theCanvas.gameWorld.payString.length; i++) {
				dataoutputstream.writeUTF(theCanvas.gameWorld.payString[i]);
			}
			break;
		case 33050:
		case 33053:
			dataoutputstream.writeByte(0);
			break;
		case 33054:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33055:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33056:
			dataoutputstream.writeByte(0);
			break;
		case 33058:
			dataoutputstream.writeByte(theTrap.shiIndex);
			break;
		case 33062:
			dataoutputstream.writeInt(ogMember.meHP);
			dataoutputstream.writeInt(ogMember.meMP);
			// The monster ID is present only when HP is exactly 0, so a reader must check HP
			// before reading it.
			if(ogMember.meHP == 0){
				dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("monsterID")));
			}
			dataoutputstream.writeByte(theCanvas.gamePlaying.MonsterDid.size());
			for (int i = 0; i < theCanvas.gamePlaying.MonsterDid.size(); i++) {
				dataoutputstream.writeInt(((Member) theCanvas.gamePlaying.MonsterDid
						.elementAt(i)).ogmUID);
			}
			dataoutputstream.writeByte(theCanvas.gamePlaying.HeroEq.size());

			for (int i = 0; i < theCanvas.gamePlaying.HeroEq.size(); i++) {
				dataoutputstream
						.writeByte(((IEquip) theCanvas.gamePlaying.HeroEq
								.elementAt(i)).goodsType);
				// Type 3 entries carry resNum in place of an equipment UID.
				if (((IEquip) theCanvas.gamePlaying.HeroEq.elementAt(i)).goodsType == 3) {
					dataoutputstream
							.writeInt(((IEquip) theCanvas.gamePlaying.HeroEq
									.elementAt(i)).resNum);
				} else {
					dataoutputstream
							.writeInt(((IEquip) theCanvas.gamePlaying.HeroEq
									.elementAt(i)).EquipUID);
				}
			}
			// Both lists are emptied once written, so each report carries only what was added
			// since the last one. Their sizes go out as single bytes, so 256 entries would be sent
			// as count 0.
			theCanvas.gamePlaying.MonsterDid.removeAllElements();
			theCanvas.gamePlaying.HeroEq.removeAllElements();
			break;
		case 33064:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("useType")));
			break;
		case 33066:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 33068:
			dataoutputstream.writeUTF(theCanvas.gameMenu.username);
			break;
		case 33069:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			break;
		case 33076:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("equipIndex")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("moneyType")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("transationMoney")));
			break;
		case 33077:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("sendSelect")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("orderID")));
			break;
		case 33078:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 33083:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bagType")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 33084:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("iiiiii")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 33088:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 33089:
			dataoutputstream.writeInt(ogMember.moveX);
			dataoutputstream.writeInt(ogMember.drawY);

			// newX and newY keep the position that was just reported.
			ogMember.newX = ogMember.moveX;
			ogMember.newY = ogMember.drawY;
			break;
		case 33091:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("equipIndex")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("bagIndex")));
			break;
		case 33097:
			dataoutputstream.writeByte(0);
			break;
		case 33098:
			dataoutputstream.writeByte(0);
			break;
		case 33101:
			// When banggong is 1, the fixed value 113 replaces the NPCID key, which is then not
			// read.
			if (Integer.parseInt(mgHasttable.get("banggong")) == 1) {
				dataoutputstream.writeShort(113);
			} else {
				dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			}
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("id")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("num")));
			break;
		case 33110:
			dataoutputstream.writeByte(0);
			break;
		case 33111:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bbsType")));
			break;
		case 33112:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bbsType")));
			dataoutputstream.writeUTF(mgHasttable.get("messageBody"));
			break;
		case 33113:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("messageID")));
			break;
		case 33118:
			// NPCID is sent as a byte here and in 3085, as a short in 33069, 33101, 34081 and
			// 34100, and as an int in 33078 and 34080. The text must fit the width each command
			// uses.
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("NPCID")));
			dataoutputstream.writeByte(theCanvas.buyNum);
			break;
		case 33132:
			dataoutputstream.writeUTF(mgHasttable.get("zhanghao").toString());
			dataoutputstream.writeUTF(mgHasttable.get("mima").toString());
			dataoutputstream.writeUTF(mgHasttable.get("nicheng").toString());
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("sex")));
			break;
		case 33175:
			dataoutputstream.writeByte(0);
			break;
		case 33200:
		case 33201:
			dataoutputstream.writeByte(0);
			break;
		case 33202:
		case 33203:
			dataoutputstream.writeUTF(mgHasttable.get("modifName"));
			break;
		case 33204:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33205:
		case 33223:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33206:
		case 33207:
		case 33208:
			dataoutputstream.writeByte(0);
			break;
		case 33209:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33210:
			dataoutputstream.writeByte(0);
			break;
		case 33211:
			// ifBangzhu is set as soon as this request is written, before any reply arrives.
			ifBangzhu = true;
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33212:
			dataoutputstream.writeByte(0);
			break;
		case 33213:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;
		case 33214:
		case 33215:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33216:
		case 33217:
			dataoutputstream.writeByte(0);
			break;
		case 33218:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33219:
		case 33220:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("conquer")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33221:
		case 33222:
		case 33225:
		case 33227:
		case 33231:
			dataoutputstream.writeByte(0);
			break;
		case 33224:
		case 33233:
		case 33234:
		case 33236:
			dataoutputstream.writeByte(0);
			break;
		case 33226:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33228:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33229:
			dataoutputstream.writeUTF(mgHasttable.get("banghuiName"));
			break;
		case 33230:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("banghuiRank")));
			break;
		case 33232:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("juanzeng")));
			break;
		case 33235:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33275:
			dataoutputstream.writeByte(0);
			break;
		case 33300:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("ZHENFA")));
			break;
		case 33301:
		case 33302:
		case 33304:
		case 33305:
		case 33306:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33303:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ZHENFA")));
			break;
		case 33307:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("uid")));
			break;
		case 33308:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33309:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33310:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("zhenfaId")));
			break;
		case 33320:
			dataoutputstream.writeByte(0);
			break;
		case 33321:
			dataoutputstream.writeByte(0);
			break;
		case 33322:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("jiabei")));
			break;
		case 33332:
			// V_fileName must hold at least one name. Only the first is sent, after the fixed
			// short 240.
			dataoutputstream.writeShort(240);
			dataoutputstream.writeUTF((String) V_fileName.elementAt(0));
			break;
		case 33335:
			dataoutputstream.writeByte(0);
			break;
		case 33342:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("indexNum")));
			dataoutputstream.writeUTF(mgHasttable.get("selectName"));
			dataoutputstream.writeUTF(mgHasttable.get("message"));
			break;
		case 33374:
			dataoutputstream.writeByte(0);			
			break;
		case 33375:
			dataoutputstream.writeByte(0);	
			break;	
		case 33381:
			dataoutputstream.writeByte(0);	
			break;			
		case 33406:
			dataoutputstream.writeByte(0);
			break;
		case 33706:
			dataoutputstream.writeByte(0);
			break;
		case 33707:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("titleID")));
			break;
		case 33708:
			dataoutputstream.writeByte(0);
			break;
		case 33709:
		case 33710:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33775:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("feixingtype")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("feixingid")));
			break;
		case 33800:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsMoney")));
			break;
		case 33801:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			break;
		case 33802:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsID")));
			break;
		case 33803:
			dataoutputstream.writeUTF(mgHasttable.get("GoodsNum"));
			break;
		case 33804:
			dataoutputstream.writeShort(theCanvas.buyNum);
			break;
		case 33805:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33806:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			break;
		case 33807:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeShort(theCanvas.buyGoods.EquipIndex);
			dataoutputstream.writeByte(theCanvas.buyGoods.equipKind);
			dataoutputstream.writeInt(theCanvas.buyGoods.EquipUID);
			dataoutputstream.writeByte(theCanvas.buyGoods.EquipNum);
			dataoutputstream.writeInt(theCanvas.buyGoods.Price);
			break;
		case 33808:
			dataoutputstream.writeByte(theCanvas.findType);
			dataoutputstream.writeUTF(mgHasttable.get("GoodsNum"));
			dataoutputstream.writeShort(theCanvas.buyNum);
			break;
		case 33809:
		case 33812:
			dataoutputstream.writeByte(0);
			break;
		case 33810:
		case 33811:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 33901:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33906:
			dataoutputstream.writeByte(0);
			break;
		case 33907:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			break;
		case 33908:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			break;
		case 33909:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("fightRecordID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			break;
		case 33910:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("orderID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("bujianID")));
			break;
		case 33911:
			dataoutputstream.writeByte(0);
			break;
		case 34003:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("playerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("ifDrank")));
			break;	
		case 34005:
			// landID is a byte here and in 34111, 34115 and 34116, but an int in 3111, 3112 and
			// the home commands.
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("seedID")));
			break;	
		case 34055:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("chatGoodsPlayerID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("chatCByte")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("chatGoodsID")));
			break;
		case 34061:
			dataoutputstream.writeByte(theCanvas.gamePlaying.magicID);
			dataoutputstream.writeByte(theCanvas.gamePlaying.magicLevel);
			if(theCanvas.gamePlaying.killerList != null && theCanvas.gamePlaying.killerList.size()>0){
				dataoutputstream.writeByte(theCanvas.gamePlaying.killerList.size());
				for(int i=0;i<theCanvas.gamePlaying.killerList.size();i++){
					dataoutputstream.writeByte(((Member)theCanvas.gamePlaying.killerList.elementAt(i)).type);
					dataoutputstream.writeInt(((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID);
					// The first killer written while ifSetMubiao is false becomes the target. The
					// flag then keeps later entries from replacing it.
					if(!theCanvas.gamePlaying.ifSetMubiao){
						theCanvas.gamePlaying.ifSetMubiao = true;
						theCanvas.gamePlaying.killerID = ((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID;
					}
					// Any entry matching the current target resets killTime to 50.
					if(theCanvas.gamePlaying.killerID == ((Member)theCanvas.gamePlaying.killerList.elementAt(i)).ogmUID){
						theCanvas.gamePlaying.killTime = 50;
					}
				}
			}else{
				// An empty or null list still sends a zero count followed by one zero int, five
				// bytes in all.
				dataoutputstream.writeByte(0);
				dataoutputstream.writeInt(0);				
			}

			// The spell fields and the killer list are reset after each send, so each 34061
			// reports only what was set since the previous one.
			theCanvas.gamePlaying.magicID = -1;
			theCanvas.gamePlaying.magicLevel = -1;
			if(theCanvas.gamePlaying.killerList != null && theCanvas.gamePlaying.killerList.size()>0){
				theCanvas.gamePlaying.killerList.removeAllElements();
			}
			break;
		case 34070:
			dataoutputstream.writeByte(0);
			break;
		case 34078:
			// Takes the head of V_LR, parsed as a byte, and removes it only after the coordinates
			// are written. One queued entry is used per send. An empty V_LR throws
			// ArrayIndexOutOfBoundsException before anything is written.
			dataoutputstream.writeByte(Byte.parseByte((String) theCanvas.gamePlaying.V_LR.elementAt(0)));
			dataoutputstream.writeInt(ogMember.moveX);
			dataoutputstream.writeInt(ogMember.drawY);
			theCanvas.gamePlaying.V_LR.removeElementAt(0);
			break;
		case 34080:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("NPCID")));
			break;
		case 34081:
		case 34100:
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("NPCID")));
			break;
		case 34083:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("missid")));
			break;
		case 34085:
			dataoutputstream.writeByte(0);
			break;
		case 34086:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 34088:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			break;
		case 34089:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 34093:
			dataoutputstream.writeByte(0);
			break;
		case 34094:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("bagType")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsID")));
			dataoutputstream.writeShort(Short.parseShort(mgHasttable.get("GoodsNum")));
			break;
		case 34095:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;	
		case 34096:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("GoodsNum")));
			break;
		case 34097:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			break;
		case 34098:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsNum")));
			break;
		case 34099:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("Goodstype")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("GoodsID")));
			break;
		case 34101:
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("id")));
			break;
		case 34111:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			break;
		case 34114:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("shouType")));
			break;
		case 34115:
		case 34116:
			dataoutputstream.writeByte(Byte.parseByte(mgHasttable.get("landID")));
			dataoutputstream.writeInt(Integer.parseInt(mgHasttable.get("seedID")));
			break;
		// Unknown commands get an empty body.
		default:
			break;
		}

	}
}
