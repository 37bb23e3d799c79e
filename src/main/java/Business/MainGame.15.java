package Business;

import Business.download.DownloadTask;
import Business.download.SharedData;
import Sdk.net.NetHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MainGame implements NetHandler
{
	//////////////////////////////////////////////////////////////// 网络变量 ////////////////////////////////////////////////////////////
	private int 		lastCmd,reSendCmd;				// 最后一个网络命令
	public SysTrap theTrap;
	public OMember ogMember = null;
	public Vector mailList = null;
	public int openMusicState = 1;
	public byte version = -1;
		
	/**
	 * Layout of the single record: message count as one byte, then per message type, fromID,
	 * fromTitle, from, body, orderID, isRead, then optional blocks, then openMusicState as an int.
	 * A reader must consume the fields in exactly this order.
	 */
	public final void writeSysMsg() throws FileNotFoundException
	{
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		try
		{
			dataoutputstream.writeByte(mailList.size());
			for( int i = 0; i<mailList.size(); i++ )
			{
				SysMsg sys = (SysMsg)mailList.elementAt(i);
				dataoutputstream.writeByte(sys.type);
				dataoutputstream.writeInt(sys.fromID);
				dataoutputstream.writeUTF(sys.fromTitle);
				dataoutputstream.writeUTF(sys.from);
				dataoutputstream.writeUTF(sys.body);
				dataoutputstream.writeInt(sys.orderID);
				dataoutputstream.writeBoolean(sys.isRead);
				//增加陷阱信息 
				if( sys.fromID==-2 ){
					SysTrap trap = sys.getTheTrap();
					dataoutputstream.writeByte(trap.shiIndex);
					dataoutputstream.writeByte(trap.shiType);
					dataoutputstream.writeByte(trap.shiCount);
					dataoutputstream.writeInt(trap.shiRate);
				}
				//系统信息类型9 
				if( sys.type == 9 )
				{
					dataoutputstream.writeInt( sys.orderID );
					dataoutputstream.writeInt( sys.bujianID );
				}
			}
			dataoutputstream.writeInt(openMusicState);
			dataoutputstream.close();
			bytearrayoutputstream.close();
		}
		catch( IOException e ){}
		byte[] buffer = bytearrayoutputstream.toByteArray();
		// Deleting first makes the recreated store hold this buffer as its only record. The store
		// name is per member UID.
		try{ RecordStore.deleteRecordStore("JJCSM_"+ogMember.ogmUID);}catch(RecordStoreException e1){}
		try
		{
			RecordStore recordstore = RecordStore.openRecordStore("JJCSM_"+ogMember.ogmUID, true);
			recordstore.addRecord(buffer, 0, buffer.length);
			recordstore.closeRecordStore();
		}catch( RecordStoreException e2 ){}
	}

	public void readSetup()
	{
		byte buffer[] = null;
		try
		{
			RecordStore recordstore = null;
			try
			{
				recordstore = RecordStore.openRecordStore("JJC_Setup", false);
				buffer = recordstore.getRecord(1);
			}
			catch (FileNotFoundException e1)
			{
				e1.printStackTrace();
			}
			recordstore.closeRecordStore();
		}
		catch( RecordStoreException e2 ){ return; }

		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(buffer);
		DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
		try
		{
			// Only the first byte of record 1 is read, and its value is discarded.
			datainputstream.readByte();
			datainputstream.close();
			bytearrayinputstream.close();
		}catch( Exception e ){}
	}

	/**
	 * Fields are read in the same order the stream sends them. On an IOException the fields not
	 * yet read keep their previous values.
	 */
	public void initEquip(IEquip equip, DataInputStream input )
	{
		try
		{
			equip.equipKind	= input.readByte();	//装备的种类
			equip.EquipUID   	= input.readInt();				  //装备的UID
			equip.ImageID		= input.readUTF();
			GameIcon.addGoodsIcon(equip.ImageID);
			log.i("装备图片", equip.ImageID);
			equip.EquipName	= input.readUTF();			 	//装备的名字
			log.i("装备名字", equip.EquipName);
			equip.equipLevel = input.readInt();				  //装备所需等级
			equip.equipOccupation = input.readUTF(); //装备所需职业

			equip.equipBasicsAttribute = input.readUTF();//装备基本属性
			equip.equipQualityAttribute = input.readUTF();//装备品质属性

			equip.equipSuitID = input.readInt();
			// Suit fields are present in the stream only when the suit ID is non-zero.
			if( equip.equipSuitID != 0 )
			{
				int ico = input.readInt();
				// Strings are joined in pairs: an even index gets a leading "|" and trailing
				// spaces, so a, b, c, d gives "|a      b|c      d".
				for(int j=0; j<ico; j++)
					equip.equipSuitInfo += ((j%2==0)?"|":"") + input.readUTF() + ((j%2==0)?"      ":"");

				equip.equipSuitAttribute = input.readUTF(); //套装 2 个以上属性 加成
			}
			equip.Price	= input.readInt();			//装备价格
			equip.EquipType = input.readByte();		//装备的子类型 (头,胸,手套,项链，戒指，武器等)
			log.i("子类型",equip.EquipType);
			equip.wastage	= input.readByte();		//装备损耗 查询时
			equip.jobType	= input.readByte();		//职业
			equip.jLNum	= input.readInt();			//吉凶数
			equip.equipQuality = input.readByte();	//装备品质	
		}catch(IOException e)
		{
			e.printStackTrace();
		}

	}

	//玩家状态量 
	public void initogMemberState()
	{
		// -1 means no saved speed. The saved speed is restored once and the slot is cleared.
		if( ogMember.speedX_temp != -1 ){ogMember.speedX = ogMember.speedX_temp;ogMember.speedX_temp=-1;}
		for( int i=0; i<ogMember.playerState.length;i++ )
			ogMember.playerState[i] = false;
		ogMember.ifTransform = false;
	}
	
	//赋值魔法时间 
	public void zhongzhaoTime(Member member,int MagicType,int magicTime)
	{
		// Durations are scaled by 10 and added to any time already running, not replacing it. For
		// example, magicTime 3 adds 30. Types 1 to 5 use their own slot, 6 uses slot 12, 31 uses
		// slot 10, and other types change nothing.
		int time;
		switch(MagicType)
		{
			case 1:
			case 2:
			case 3: //眩晕、定身、晕眩
			case 4:
			case 5:
				time = magicTime*10;
				member.magicTime[MagicType]+=time;
				break;

			case 6: //减速
				member.magicTime[12] += magicTime*10;
				break;
			case 31: //中毒
				member.magicTime[10] += magicTime*10;
				break;
		}
	}

	public void magicJugde(Magic magic)
	{
		switch(magic.magicInjury)
		{
			case 0:
			case 34: //火焰之潮  加攻击
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			case 1: //眩晕、摇晃、定身 1
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 2: //减速 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 3: //晕眩 1
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 5: //缴械 1
			case 4: //妖术、魔封 1
			case 6: //火焰净化 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 18: //荧惑守心 1
			{
				magic.addDamage = 0;
				// prop2 is multiplied by 6000, so prop2 = 2 gives 12000.
				magic.magicTime = magic.magic_prop2*10*60*10;
				magic.magicRange = 0;
			}
			break;
			case 31: //毒圈 1
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = 0;
			}
			break;
			case 33: //九天真火。中毒 。
			{
				magic.addDamage = 0;
				magic.magicTime = magic.magic_prop2;
				magic.magicRange = magic.magic_prop1;
			}
			break;
			case 44: //印赎...鬼来 。
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = magic.magic_prop2;
			}
			break;
			case 35://烈焰之舞
			case 48:
			case 51:
			{
				magic.addDamage = 0;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			case 55: //瞬移。
			{
				magic.addDamage = magic.magic_prop1;
				magic.magicTime = 0;
				magic.magicRange = 0;
			}
			break;
			// Unlisted injury types keep their current addDamage, magicTime and magicRange.
			default:
			{
			}
			break;
		}
	}
	
	public static final ArrayList<ResInfo> skillresourcesInfos = new ArrayList<ResInfo>();
	public static final String SkillResourcesIniPath = MIDlet.iniFilePath;
	
	public final void reconnect()
	{
		// Command 0xd00 returns to the menu instead of reconnecting.
		if (lastCmd == 0xd00){
			MIDlet.canvasManager.changeToMenu();
		} 
		else {
			MIDlet.netManager.gameInitNet( netURL[0][1], ifcmwap, netURL[0][0], netTagID[0], netSvrID[0] );
			// The reconnect command itself is never stored, so repeated reconnects keep the
			// original command for resending.
			if( lastCmd != 0xd05 ) reSendCmd = lastCmd;
			gameSendCmd( 0xd05, true );
		}
	}
	public static final String smallGameListIniPath = MIDlet.activity.getFilesDir().getAbsolutePath() + File.separator + "smallgamelistnew3.ini";
	public static boolean ifcmwap;
	public static String[][] netURL;
	public static byte[] netSvrID;
	public static byte[] netTagID;
	public static final String SKILL_RESOURECES_RES_PATH;
	public static final String SKILL_RESOURECES_APK_PATH;
	public static Map<Byte, DownloadTask> typeToDownloadTaskMap;//职业类型ID < = = = > 资源下载任务
	public void readResInfo(){
		File stFile=new File(smallGameListIniPath);
		// The list is rebuilt when the ini file or the apk directory is missing. Otherwise it is
		// loaded from the file.
		if (!stFile.exists()){
			createIniFile(stFile);
		} else {
			File apkDir=new File(MIDlet.apkFilePath);
			if(apkDir.exists()){
				SharedData.localResInfo=(ArrayList<ResInfo>)Utilts.readFile(smallGameListIniPath);
			}else{
				createIniFile(stFile);
			}
		}
	}
	
	private void createIniFile(File stFile) {
		SharedData.localResInfo=null;
		SharedData.localResInfo=new ArrayList<ResInfo>();
		String[] rows=new String[0];
		for (int i = 0; i < rows.length; i++) {
			String[] data = rows[i].split("\\|");
			ResInfo resInfo=new ResInfo();
			resInfo.setResName(data[0]);
			resInfo.setResVersion(Integer.parseInt(data[1]));
			resInfo.setResSize(Integer.parseInt(data[2]));
			resInfo.setModelID(Integer.parseInt(data[3]));
			SharedData.localResInfo.add(resInfo);
		}
		try {
			// The file is created before the list is written to it.
			if (!stFile.exists()) {
				stFile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		Utilts.writeFile(smallGameListIniPath, SharedData.localResInfo);
	}
	
	public static enum SkillResource{
		JiaoDouShi("face_0.zip", 1020, "3001"),
		QuanJiShou("face_1.zip", 1021, "3001"),
		RenZhe("face_2.zip", 1022, "3001"),
		ShuaiJiaoShou("face_3.zip", 1023, "3001"),
		NianLiShi("face_4.zip", 1024, "3001"),
		ZhanBuShi("face_5.zip", 1025, "3001")
		;
		
		public String fileName;
		public int modelId;
		public String version;
		
		private SkillResource(String fileName, int modelId, String version) {
			this.fileName = fileName;
			this.modelId = modelId;
			this.version = version;
		}
		
		/**
		 * Keys are the enum ordinals as bytes, 0 to 5. Any other memberType finds no resource.
		 */
		public static final Map<Byte, SkillResource> map = new HashMap<Byte, SkillResource>();
		static{
			SkillResource[] array = SkillResource.values();
			
			for (byte i = 0; i < array.length; i++) {
				map.put(i, array[i]);
			}
		}
		
		@Override
		public String toString() {
			return "fileName: " + fileName + ", modelId: " + modelId + ", version: " + version;
		}
	}
	
	public static void startDownloadSkillResource(final byte memberType) {//memberType == SkillResource的枚举索引
		SkillResource skillResource = SkillResource.map.get(memberType);
		
		if (skillResource == null) {
			return;
		}
		
		if (hasDownloadedSkillResource(memberType)) {
			return;
		}
		
		// Only a task in state 0 blocks a new download. A task in any other state is replaced.
		DownloadTask st = typeToDownloadTaskMap.get(memberType);
		if(st!=null){//已经存在一个下载
			int sta=st.getTaskInfo().state;
			if(sta==0){
				return;
			}
		}
		
		final DownloadTask stc = new DownloadTask(SkillResourcesIniPath);
		ResInfo ri=new ResInfo();
		ri.setResName(skillResource.fileName);
		ri.setResVersion(Integer.parseInt(skillResource.version));
		ri.setModelID(skillResource.modelId);
		stc.addResInfo(ri);
		stc.setFinishListener(new DownloadTask.FinishListener() {
			
			@Override
			public void noticeFinish(ArrayList<ResInfo> arr) {
				//通知完成
				
				// 去重
				for (ResInfo resInfo : skillresourcesInfos) {
					for (ResInfo resInfo2 : arr) {
						// Entries match by model ID only. A finished download supersedes the older
						// entry for the same model.
						if (resInfo.GetModelID() == resInfo2.GetModelID()) {
							skillresourcesInfos.remove(resInfo);
							break;
						}
					}
				}
				skillresourcesInfos.addAll(arr);
				
				// Removing the task on finish or interrupt lets a later call start a fresh
				// download for this type.
				if (typeToDownloadTaskMap.get(memberType) != null) {
					typeToDownloadTaskMap.remove(memberType);
				}
			}
		});
		stc.setInterruptListener(new DownloadTask.InterruptListener() {
			
			@Override
			public void noticeInterrupt() {
				//通知下载中断
				if (typeToDownloadTaskMap.get(memberType) != null) {
					typeToDownloadTaskMap.remove(memberType);
				}
			}
		});
		stc.stratDownload(SKILL_RESOURECES_APK_PATH, SKILL_RESOURECES_RES_PATH);
		typeToDownloadTaskMap.put(memberType, stc);
	}
	
	public static boolean hasDownloadedSkillResource(final byte memberType) {//memberType == SkillResource的枚举索引
		SkillResource skillResource = SkillResource.map.get(memberType);
		
		if (skillResource == null) {
			return false;
		}
		
		for (ResInfo resInfo : skillresourcesInfos) {
			// Only the model ID is compared; the version is not checked.
			if (resInfo.GetModelID() == skillResource.modelId) {
				return true;
			}
		}
		
		return false;
	}
}
