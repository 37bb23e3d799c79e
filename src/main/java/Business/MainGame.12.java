package Business;
import Sdk.net.NetHandler;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Packet handlers for skill details, equipment info dialogs, VIP content and lottery results.
public final class MainGame implements NetHandler
{
    
    public byte netStatus = -1;
    
    public MainCanvas theCanvas;
    
    private void cmd3602(DataInputStream datainputstream) throws IOException
    {
        // A non-zero status reads nothing more from the payload and leaves the earlier state as it
        // was.
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameFight.skillNameStr = datainputstream.readUTF();
            theCanvas.gameFight.skillDetailStr = datainputstream.readUTF();
            // Raised only after both strings have been read.
            theCanvas.gameFight.isShowSkillDetail = true;
        }  
    }
    
    private void cmd3603(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            IEquip equip = new IEquip();
            initEquip(equip, datainputstream);
            theCanvas.isGoodsImg_OK = equip.ImageID;
            theCanvas.dialogView.dialogIEquip = equip;
            theCanvas.dialogView.name = equip.EquipName;
            // The offsets are reset so each new dialog opens without the previous shift.
            theCanvas.dialogView.dialogTempMoveX = 0;
            theCanvas.dialogView.dialogTempMoveY = 0;
            theCanvas.isShowDialog = true;
        }  
    }
    
    private void cmd7310(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.curVipLevel = datainputstream.readInt();
            theCanvas.gameMenu.curVipLevelVal = datainputstream.readInt();
            theCanvas.gameMenu.needVipLevelVal = datainputstream.readInt();
            
            int length = readCount(datainputstream);
            // Cleared before parsing so that a failed count or read partway through leaves no
            // content instead of the previous VIP rows. The new array is assigned only once it is
            // complete.
            theCanvas.gameMenu.vipContentStr = null;
            Vector<String[]> rows = new Vector<>();
            
            for(int i = 0; i < length; i++)
            {
            	int lent = readCount(datainputstream);
            	Vector<String> row = new Vector<>();
            	for(int j = 0; j < lent; j++)
            	{
            		row.add(datainputstream.readUTF());
            	}
            	rows.add(row.toArray(new String[row.size()]));
            }
            theCanvas.gameMenu.vipContentStr = rows.toArray(new String[rows.size()][]);
        }
    }
    
    private static int readCount(DataInputStream datainputstream) throws IOException
    {
        int count = datainputstream.readInt();
        // A negative count would skip the loop and misalign every later read, so it is rejected. A
        // count of zero gives an empty array.
        if(count < 0)
        {
            throw new IOException("Invalid element count: " + count);
        }
        return count;
    }
    
    private void cmd7311(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.lotteryCiShu = datainputstream.readInt();
            
            theCanvas.gameMenu.lotteryGoods = null;
            // Each response replaces the list rather than appending to it.
            theCanvas.gameMenu.lotteryGoods = new Vector<>();
            
            // This count is read without readCount, so a negative count adds no goods instead of
            // failing.
            int length = datainputstream.readInt();
            for(int i = 0; i < length; i++)
            {
                IEquip equip = new IEquip();
                equip.EquipPosIndex = datainputstream.readInt();
                equip.EquipUID = datainputstream.readInt();
                equip.EquipName = datainputstream.readUTF();
                equip.ImageID = datainputstream.readUTF();
                GameIcon.addGoodsIcon(equip.ImageID);
                equip.EquipDescribe = datainputstream.readUTF();
                // The int is narrowed to its low 8 bits, so 300 becomes 44.
                equip.isVipCock = (byte) datainputstream.readInt();
                equip.isOpenVipNum = (byte) datainputstream.readInt();
                
                theCanvas.gameMenu.lotteryGoods.add(equip);
            }
                        
        }
    }
    
    private void cmd7312(DataInputStream datainputstream) throws IOException
    {
        netStatus = datainputstream.readByte();
        if(netStatus == 0)
        {
            theCanvas.gameMenu.lotteryCiShu = datainputstream.readInt();            
            theCanvas.gameMenu.lotteryWinNum = datainputstream.readInt();            
            theCanvas.gameMenu.lotteryWinStr = datainputstream.readUTF();            
        }
    }
}
