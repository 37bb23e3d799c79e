/*
 * Mutable record of one task: display text, NPC ids, acceptance and finish flags, award goods, and
 * the monster goals in task1/task2. Its defaults mark an unset task, with ids at -1 and type -1
 * for not accepted.
 */
package Business;

import javax.microedition.lcdui.Image;

public class assignment {
	public int		assiUID						= -1;						//任务的UID
	public short		missLevel					= -1;						//任务等级
	public String		missTitile					= "11";						//任务标题
	public byte		Misstype					= 0;						//任务的类型
	public int		fromNPCID					= -1;						//接任务的NPCUID
	public int		toNPCUID					= -1;						//完成任务的NPCUID
	public byte		type						= -1;						//-1为没有接该任务
	public byte		count						= 0;
	public byte		num							= 0;
	public String   assiMessage0				= "";						//任务信息
	public String   assiMessage					= "";						//任务信息
	public String	finishMessage				= "";						//完成信息
	public int[]     mapID					    = null;						//地图ID
	public String	awardName					= "";						//奖励物品名字
	public String	name						= "";		
	public boolean	mainExecute					= true;						//是否是主线任务
	public boolean	accept 						= false;					//是否接任务
	public boolean	finish 						= true;						//是否完成
	public Goods[][] award						= null;						//奖励物品信息
	public int[][]	assiType					= null;						//任务类型
	public int		isAssiNum					= 0;						//是否接任务，有个编号
	public taskAssi[]	task1					= null;
	public taskAssi[]	task2					= null;
	public  String[][]   missTop				= null;						//任务显示文字
	public  String[][]   missBot				= null;						//任务显示文字
	public  Image		 talkNPCTop				= null;
	public  Image		 talkNPCBot				= null;
	public  byte		indexTop				= -1;						//用于从任务DialogList调用Talk_Trun
	public  byte		indexBot				= -1;						//用于从任务DialogList调用Talk_Trun

	
	/**
	 * Copies only assiUID, missTitile, both messages, the NPC ids and type. task1, task2, assiType
	 * and award are shared by reference with the original, and missLevel, accept, finish and every
	 * other field keep their defaults.
	 */
	public assignment clone() {
		assignment miss = new assignment();
		miss.assiUID = this.assiUID;
		miss.missTitile = this.missTitile;
		miss.assiMessage0 = this.assiMessage0;
		miss.assiMessage = this.assiMessage;
		miss.fromNPCID = this.fromNPCID;
		miss.toNPCUID = this.toNPCUID;
		miss.type = this.type;
		miss.task1 = this.task1;
		miss.task2 = this.task2;
		miss.assiType = this.assiType;
		miss.award = this.award;
		return miss;
	}
}
