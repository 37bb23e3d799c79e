/*
 * Holds one private-chat conversation as eight parallel vectors, where the same index in each
 * vector describes one message. The constructor and Add both insert their arguments at index 0 of
 * every vector, so index 0 is the newest message and older ones shift toward the end.
 * PrivateMessage keeps one instance per partner, uses m_PMID element 0 as the conversation key,
 * and draws from index 0 upward.
 */
package Business.yangbin;

import java.util.Vector;

public class PMStruct
{
	/**
	 * Each vector starts with room for 20 entries and grows by one slot at a time.
	 */
	protected Vector<Byte>			m_PMType					= new Vector<Byte>(20,1);          				//  类型（单人说/全世界说/世界公告/政府邀请/国家邀请/家族邀请/交易对话/魔物对话/NPC对话/系统提示/密语/队伍聊天/队伍邀请）
	protected Vector<Integer>		m_PMID						= new Vector<Integer>(20,1);          			// 私聊ID
	protected Vector<String>		m_PMNickName				= new Vector<String>(20,1);                 	// 玩家昵称
	protected Vector<String>		m_PMDscript					= new Vector<String>(20,1);                 	// 内容   
	protected Vector<Byte>			m_PMHasItem					= new Vector<Byte>(20,1);              		 	// 是否有道具（0：无 1：是）
	protected Vector<String>		m_PMItemIcon				= new Vector<String>(20,1);                		// 道具图标(道具名称规则)
	protected Vector<String>		m_PMItemName				= new Vector<String>(20,1);              	 	// 道具名称     
	protected Vector<String>		m_PMItemDscript				= new Vector<String>(20,1);               		// 道具描述
	
	/**
	 * Stores the first message, so a new instance always has an m_PMID element 0 for lookups.
	 */
	public PMStruct(byte type,int id,String name,String dscript,byte hasitem,String itemicon,String itemname,String itemdescript)
	{
		m_PMType.insertElementAt(type, 0);
		m_PMID.insertElementAt(id, 0);
		m_PMNickName.insertElementAt(name, 0);
		m_PMDscript.insertElementAt(dscript, 0);
		m_PMHasItem.insertElementAt(hasitem, 0);
		m_PMItemIcon.insertElementAt(itemicon, 0);
		m_PMItemName.insertElementAt(itemname, 0);
		m_PMItemDscript.insertElementAt(itemdescript, 0);
	}
	public void Add(byte type,int id,String name,String dscript,byte hasitem,String itemicon,String itemname,String itemdescript)
	{
		m_PMType.insertElementAt(type, 0);
		m_PMID.insertElementAt(id, 0);
		m_PMNickName.insertElementAt(name, 0);
		m_PMDscript.insertElementAt(dscript, 0);
		m_PMHasItem.insertElementAt(hasitem, 0);
		m_PMItemIcon.insertElementAt(itemicon, 0);
		m_PMItemName.insertElementAt(itemname, 0);
		m_PMItemDscript.insertElementAt(itemdescript, 0);
	}
}
