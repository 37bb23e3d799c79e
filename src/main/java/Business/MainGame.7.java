package Business;

import Business.download.DownloadTask;
import Sdk.net.NetHandler;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public final class MainGame implements NetHandler {
	public MainCanvas theCanvas;
	public byte netStatus = -1;
	public static String gameInfo = null;
	
	public Hashtable<String, String> mgHasttable;
	
    /** 3102 **/
	private void cmd3102(DataInputStream in) throws IOException {
		
		netStatus = in.readByte();
		if(netStatus == 0) {
			byte payTypeNum = in.readByte();  //充值事项的种类
			if(payTypeNum > 0) {
				
				theCanvas.gameMenu.payInfo = new String[payTypeNum+1];
				theCanvas.gameMenu.payMenu = new String[payTypeNum+1];

				theCanvas.gameMenu.payType = new byte[payTypeNum+1];
				theCanvas.gameMenu.payNum = new short[payTypeNum+1];
				theCanvas.gameMenu.payURL = new String[payTypeNum+1][];
				
				//默认第一个为查询消费记录
				theCanvas.gameMenu.payMenu[0] = "消费查询";
				theCanvas.gameMenu.payInfo[0] = "可查询梦幻币的最\ufffd?";
				theCanvas.gameMenu.payInfo[0] += "0条消费记录";
				theCanvas.gameMenu.payType[0] = -1;
				
			   for(int i=1;i<payTypeNum+1;i++){
				   theCanvas.gameMenu.payMenu[i] = in.readUTF();
				   String info = in.readUTF();
				   theCanvas.gameMenu.payNum[i] = in.readShort();
				   theCanvas.gameMenu.payType[i] = in.readByte();
										
		           String rmsp = "|";
		           
		           if(theCanvas.gameMenu.payType[i] <= 40){
		        		int rmsC = info.indexOf(rmsp);
		                if (rmsC > 0) {
		                	theCanvas.gameMenu.payInfo[i]  = info.substring(0,rmsC);
		                	info = info.substring(rmsC + 1);
		                	rmsC = info.indexOf(rmsp);
		                	int put = Integer.parseInt(info.substring(0, rmsC));
		                	 theCanvas.gameMenu.payURL[i] = new String[put];       	
		            	 	int p = 0; 
		                	     info = info.substring(rmsC+1);
		                	     rmsC = info.indexOf(rmsp);
		                	     while (rmsC > 0 && p < put) {
		                	    	theCanvas.gameMenu.payURL[i][p] = info.substring(0, rmsC);
		                	    	info  = info.substring(rmsC+1);
		                	    	rmsC = info.indexOf(rmsp);
		                	    	p++;
		                	    }
		                }else{
		                	theCanvas.gameMenu.payInfo[i] = info;
		                }
		            }else{
		            	
		            	int rmsC = info.indexOf("@");
		                if (rmsC > 0) {
		                	theCanvas.gameMenu.payInfo[i]  = info.substring(0,rmsC);
		                	                	
		                	info = info.substring(rmsC + 1);
		                	rmsC = info.indexOf("@");
		                	int put = Integer.parseInt(info.substring(0, rmsC));
		                	
		                	theCanvas.gameMenu.payURL[i] = new String[put];
		                	 
		                	for(int p=0;p<put;p++){
		                	   
		                		info = info.substring(rmsC+1);
		                		rmsC = info.indexOf("@");
		                		if(rmsC>0){
		                		    theCanvas.gameMenu.payURL[i][p] = info.substring(0, rmsC);
		                		}else if(info.length()>0){
		                		    theCanvas.gameMenu.payURL[i][p] = info;
		                		}
		                	}
		                	
		                }else{
		                	theCanvas.gameMenu.payInfo[i] = info;
		                }
		            }
				   
			   }
			    
			    theCanvas.dialogView.initChongzhi();
			    theCanvas.dialogView.chongzhiNum = payTypeNum;
			    theCanvas.dialogView.chongzhiFocusNum = -1;
			    theCanvas.isShowChongZhi = true;
			}else{
				theCanvas.isTiShi = 2;
				gameInfo = "充值功能暂未开放。";
			}
			
		}else{
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
		
	}
	
	/** 8001 **/
	private void cmd8001(DataInputStream in) throws IOException {
		netStatus = in.readByte();			
		if(netStatus == 0) {		
			byte downState = in.readByte();  
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			if (modelId == 1011) {
				theCanvas.gameMenu.gamePveDownState = downState;
				theCanvas.gameMenu.gamePveDownState_prev = downState;
			} else if (modelId == 1016) {
				theCanvas.gameMenu.gameHomeDownState = downState;
				theCanvas.gameMenu.gameHomeDownState_prev = downState;
			}
			switch (downState) {
			case 0:
			case 1:
				theCanvas.gameMenu.downloadApkUrl = in.readUTF();
				theCanvas.gameMenu.downloadResUrl = in.readUTF();
				DownloadTask downloadObj=null;
				if (modelId == 1016) {
					downloadObj = theCanvas.gameMenu.homeDownload;
				} else if (modelId == 1011) {
					downloadObj = theCanvas.gameMenu.pveDownload;
				}
				byte resCounts=in.readByte();
				for(int i=0;i<resCounts;i++){
					ResInfo resInfo=new ResInfo();
					resInfo.setModelID(in.readInt());
					resInfo.setResVersion(in.readInt());
					resInfo.setResName(in.readUTF());
					resInfo.setResState(in.readByte());
					downloadObj.addResInfo(resInfo);
				}
				downloadObj.stratDownload(theCanvas.gameMenu.downloadApkUrl,
						theCanvas.gameMenu.downloadResUrl);
				if (modelId == 1011) {
					theCanvas.gameMenu.gamePveDownState = 4;
				} else if (modelId == 1016) {
					theCanvas.gameMenu.gameHomeDownState = 4;
				}

			}
			
			
		}else{
			int modelId = Integer.parseInt(mgHasttable.get("modelId"));
			if(modelId==1011){
				theCanvas.gameMenu.gamePveDownState=netStatus;
			}
			else if(modelId==1016){
				theCanvas.gameMenu.gameHomeDownState=netStatus;
			}
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
		
	}
	
	/** 6102生成副本list **/
	private void cmd6102(DataInputStream in) throws IOException {

		netStatus = in.readByte();			
		if(netStatus == 0) {
				
				theCanvas.gamepve.fuBenTypeNum = in.readInt();
				theCanvas.gamepve.fubenTypeSoft = null;
				theCanvas.gamepve.fubenCountPerPage = null;
				theCanvas.gamepve.fuBenID = null;
				theCanvas.gamepve.fuBenName = null;
				theCanvas.gamepve.fuBenSceneImge = null;
				theCanvas.gamepve.fubenIsLock = null;
				theCanvas.gamepve.fubenLockStr = null;
				theCanvas.gamepve.fuBenIsOpen = null;
				theCanvas.gamepve.fuBenButton = null;
				theCanvas.gamepve.fuBenSaoDangBns = null;
				theCanvas.gamepve.fuBenIsFristOpen = null;
				theCanvas.gamepve.fuBenNeedSp = null;
				
				theCanvas.gamepve.fubenTypeSoft = new int[theCanvas.gamepve.fuBenTypeNum];
				theCanvas.gamepve.fubenCountPerPage = new int[theCanvas.gamepve.fuBenTypeNum];
				theCanvas.gamepve.fuBenID = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenName = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenSceneImge = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fubenIsLock = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fubenLockStr = new String[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsOpen = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenButton = new Button[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenSaoDangBns = new Button[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsFristOpen = new byte[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenLevelLimit = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenNeedSp = new int[theCanvas.gamepve.fuBenTypeNum][];
				theCanvas.gamepve.fuBenIsPass = new byte[theCanvas.gamepve.fuBenTypeNum][];
				for(int i = 0; i < theCanvas.gamepve.fuBenTypeNum; i++) {	
					theCanvas.gamepve.fubenTypeSoft[i] = in.readByte()-1;
					theCanvas.gamepve.fubenCountPerPage[i] = in.readInt();
					
					theCanvas.gamepve.fuBenID[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenName[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenSceneImge[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fubenIsLock[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fubenLockStr[i] = new String[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsOpen[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenButton[i] = new Button[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenSaoDangBns[i] = new Button[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsFristOpen[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenLevelLimit[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenNeedSp[i] = new int[theCanvas.gamepve.fubenCountPerPage[i]];
					theCanvas.gamepve.fuBenIsPass[i] = new byte[theCanvas.gamepve.fubenCountPerPage[i]];
					
					for(int j = 0; j < theCanvas.gamepve.fubenCountPerPage[i]; j++) {
						theCanvas.gamepve.fuBenID[i][j] = in.readInt();
						theCanvas.gamepve.fuBenLevelLimit[i][j] = in.readInt();
						theCanvas.gamepve.fuBenName[i][j] = in.readUTF();
						theCanvas.gamepve.fuBenSceneImge[i][j] = in.readUTF();
						theCanvas.gamepve.fubenIsLock[i][j] = in.readByte();
						theCanvas.gamepve.fubenLockStr[i][j] = in.readUTF();
						theCanvas.gamepve.fuBenIsOpen[i][j] = in.readByte();
						theCanvas.gamepve.fuBenIsFristOpen[i][j] = in.readByte();
						theCanvas.gamepve.fuBenNeedSp[i][j] = in.readInt();
						theCanvas.gamepve.fuBenIsPass[i][j] = in.readByte();
					}
					
				}
				//五次免费扫荡
				theCanvas.gamepve.cleanOut5=in.readByte();
				if(theCanvas.gamepve.cleanOut5==0){
					theCanvas.gamepve.cleanOut5Info=in.readUTF();
				}	
				//最大扫荡
			    theCanvas.gamepve.cleanOutMax=in.readByte();
				if(theCanvas.gamepve.cleanOutMax==0){
					theCanvas.gamepve.cleanOutMaxInfo=in.readUTF();
				}		
				
				return;
		}
		
	}
	
	/** 6103 **/
	private void cmd6103(DataInputStream in) throws IOException {
		netStatus = in.readByte();			
		if(netStatus == 0) {
			theCanvas.gamepve.QuestID_6103 = null;
			theCanvas.gamepve.QuestName_6103 = null;
			theCanvas.gamepve.QuestDescript_6103 = null;
			theCanvas.gamepve.QuestComplatedStr_6103 = null;
			theCanvas.gamepve.QuestComplated_6103 = null;
			theCanvas.gamepve.QuestMonsterID_6103 = null;
			theCanvas.gamepve.QuestIsOpen_6103 = null;
			theCanvas.gamepve.QuestGoodsItemNum_6103 = null;
			theCanvas.gamepve.QuestGoodsItemInfo_6103 = null;
			theCanvas.gamepve.QuestDropGoodsItem_6103 = null;
			theCanvas.gamepve.QuestLimitCount_6103 = null;
			theCanvas.gamepve.QuestLimitCurrent_6103 = null;
			theCanvas.gamepve.QuestPassState_6103 = null;
            theCanvas.gamepve.QuestCDTime=null;
            theCanvas.gamepve.QuestTimeFrame=null;
            theCanvas.gamepve.QuestLimitMoney=null;
			
		
			theCanvas.gamepve.fubenName_6103 =in.readUTF(); 	  
			theCanvas.gamepve.fubenImgID_6103 = in.readUTF(); 	 
			theCanvas.gamepve.fubenBossDescript_6103 = in.readUTF(); 
			theCanvas.gamepve.fubenBossImgID_6103 = in.readUTF(); 
			
			int put = in.readInt();	
			theCanvas.gamepve.fubenAwardStr = null;
			theCanvas.gamepve.fubenAwardStr=new IEquip[put];
			for(int i = 0; i<put; i++) {		
				
				theCanvas.gamepve.fubenAwardStr[i] = new IEquip();
				theCanvas.gamepve.fubenAwardStr[i].ImageID = in.readUTF();
				theCanvas.gamepve.fubenAwardStr[i].EquipName = in.readUTF();
				theCanvas.gamepve.fubenAwardStr[i].EquipNum = in.readInt();
				theCanvas.gamepve.fubenAwardStr[i].equipKind = in.readByte();
				if(theCanvas.gamepve.fubenAwardStr[i].equipKind==2){//装备才有
					theCanvas.gamepve.fubenAwardStr[i].jobType = in.readByte();
				}
			
				
			}
			
			
			
		    theCanvas.gamepve.fubenQusetNum_6103 = in.readInt();
		    theCanvas.gamepve.QuestID_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    
		    theCanvas.gamepve.QuestName_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestDescript_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestComplatedStr_6103 = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestComplated_6103 = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestMonsterID_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestIsOpen_6103 = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestMonsterAniFileName = new String[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestGoodsItemNum_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestGoodsItemInfo_6103 =new IEquip[theCanvas.gamepve.fubenQusetNum_6103][];
		    theCanvas.gamepve.QuestDropGoodsItem_6103 = new IEquip[theCanvas.gamepve.fubenQusetNum_6103][];
		    theCanvas.gamepve.QuestLimitCount_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestLimitCurrent_6103 = new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestPassState_6103  = new byte[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestCDTime=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestTimeFrame=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    theCanvas.gamepve.QuestLimitMoney=new int[theCanvas.gamepve.fubenQusetNum_6103];
		    		    
		    for(int i=0;i<theCanvas.gamepve.fubenQusetNum_6103;i++){
		      
		       theCanvas.gamepve.QuestID_6103[i]= in.readInt();
		       theCanvas.gamepve.QuestName_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestDescript_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestComplatedStr_6103[i]=in.readUTF();
		       theCanvas.gamepve.QuestComplated_6103[i]=in.readByte();
		       theCanvas.gamepve.QuestLimitCount_6103[i]=in.readInt();
		       theCanvas.gamepve.QuestLimitMoney[i]=in.readInt();
		       theCanvas.gamepve.QuestLimitCurrent_6103[i]=in.readInt();
		       if(theCanvas.gamepve.QuestComplated_6103[i]==1){
		          theCanvas.gamepve.QuestPassState_6103[i] =in.readByte();
		          if( theCanvas.gamepve.QuestPassState_6103[i] ==1){
		             theCanvas.gamepve.QuestCDTime[i] = in.readInt();		          
		          }else{
		             theCanvas.gamepve.QuestLimitCurrent_6103[i]=in.readInt();
		          }
		       }
		       theCanvas.gamepve.QuestMonsterID_6103[i] =in.readInt();
		       theCanvas.gamepve.QuestIsOpen_6103[i] =in.readByte();
		       theCanvas.gamepve.QuestMonsterAniFileName[i] =in.readUTF();
		       theCanvas.gamepve.QuestGoodsItemNum_6103[i] = in.readInt();
		       theCanvas.gamepve.QuestGoodsItemInfo_6103[i]= new IEquip[ theCanvas.gamepve.QuestGoodsItemNum_6103[i]];
		       for(int ii=0;ii<theCanvas.gamepve.QuestGoodsItemNum_6103[i];ii++){
		    	   theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii] = new IEquip();
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].ImageID = in.readUTF();
		           GameIcon.addGoodsIcon(theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].ImageID);
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].EquipName =in.readUTF();
		           theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].EquipNum =in.readInt();
                   theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].equipKind = in.readByte();
                   if(theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].equipKind==2){//装备才有
       				theCanvas.gamepve.QuestGoodsItemInfo_6103[i][ii].jobType = in.readByte();
                   }
		       
		       }
		       put = in.readInt();
		       theCanvas.gamepve.QuestDropGoodsItem_6103[i]= new IEquip[put];
		       for(int ii=0;ii<put;ii++){
		    	   theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii] = new IEquip();
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].ImageID = in.readUTF();
                  GameIcon.addGoodsIcon(theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].ImageID);
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].EquipName =in.readUTF();
		           theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].EquipNum =in.readInt();
                   theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].equipKind = in.readByte();
                   if(theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].equipKind==2){//装备才有
       				theCanvas.gamepve.QuestDropGoodsItem_6103[i][ii].jobType = in.readByte();
                   }
		       
		       }
		       
		    }

		    theCanvas.gamepve.curHP=in.readInt();
		    theCanvas.gamepve.maxHP=in.readInt();
		    theCanvas.gamepve.curMP=in.readInt();
		    theCanvas.gamepve.maxMP=in.readInt();
		    theCanvas.gamepve.mhzhufuStr=in.readUTF();
		    theCanvas.gamepve.jieRiFuBenMengHuanBiNums=in.readInt();
		    
		}else{
			theCanvas.isTiShi= 2;
			gameInfo = in.readUTF();
		}
	}
	
}
