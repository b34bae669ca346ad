/*
 * Reads the HA configuration files under the installation's Runtime directory, or Runtime@tmp when
 * that exists, using dom4j. It exposes the mode, role, float IPs, gateways, node names and link
 * endpoints. One lazily created instance does all the reading in its constructor: initCommonInfo
 * sets the mode and cascade status first, and these decide whether the double-machine files, only
 * the names and sync links, or nothing more is read. getNodeName must run before getLinkInfo,
 * because endpoints are sorted by comparing them with localName. Any read or validation failure
 * surfaces as a PatchException, and main writes the values as key=value lines.
 */
package com.huawei.lego.common.ha;

import static com.huawei.lego.common.ha.HADefine.ACTIVE;
import static com.huawei.lego.common.ha.HADefine.DISABLE;
import static com.huawei.lego.common.ha.HADefine.HAARB;
import static com.huawei.lego.common.ha.HADefine.HAARBLOCAL;
import static com.huawei.lego.common.ha.HADefine.HACOMLOCAL;
import static com.huawei.lego.common.ha.HADefine.HACOMMONFILE;
import static com.huawei.lego.common.ha.HADefine.HADOUBLE;
import static com.huawei.lego.common.ha.HADefine.HAPATH;
import static com.huawei.lego.common.ha.HADefine.HASINGLE;
import static com.huawei.lego.common.ha.HADefine.HASYNC;
import static com.huawei.lego.common.ha.HADefine.RDBACKPATH;
import static com.huawei.lego.common.ha.HADefine.RUNTIMEPATH;
import static com.huawei.lego.common.ha.HADefine.STANDBY;
import static com.huawei.lego.common.ha.HADefine.UNKNOWN;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.install.InstallCommon;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.ParamCheck;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 获取HA信息类
 * 
 */
public class HAInfo
{

    /**
     * Line separator for the key=value lines written by main.
     */
    private static final String SP = "\n";
    /**
     * The final path segment names the endpoint element; getLinkInfo splits at the last '/' so
     * that "/haarb/link/ippair" selects each pair and "node" selects that pair's endpoints.
     */
    private static final String HEARTNODE = "/haarb/link/ippair/node";

    private static final String SYNCNODE = "/hasync/link/ippair/node";

    /**
     * 执行结果：失败
     */
    private static final int EXIT_FAIL = 1;

    /**
     * 执行结果：成功
     */
    private static final int EXIT_SUCC = 0;

    /**
     * 日志对象
     */
    private static final Log logger = LogFactory.getInstance(HAInfo.class);

    /**
     * Filled on the first getHAInfo call; later calls reuse it, so changes to the files after that
     * point are not seen.
     */
    private static HAInfo haInfo = null;

    private static String INSTALLPATH = "";

    /**
     * Runs once at class load. It picks <install>/Runtime, or <install>/Runtime@tmp when that
     * directory exists. Every config path is this base plus a HADefine fragment; for example,
     * HAARB yields .../Runtime@tmp/ha/module/haarb/conf/haarb.xml.
     */
    static
    {
        String installPath = InitInstalledXmlTool.getInstalledSystem().getInstallpath();
        INSTALLPATH = installPath + RUNTIMEPATH;

        if (new File(installPath + RDBACKPATH).exists())
        {
            INSTALLPATH = installPath + RDBACKPATH;
        }
    }

    /**
     * The hamode value from hacom.xml, or "single" when the ha directory is absent.
     */
    private String currentType;

    /**
     * Role read from haarb_local.xml; set only in double mode, otherwise null.
     */
    private String status;

    /**
     * 主备状态默认为关闭状态
     */
    private String asStatus = DISABLE;

    /**
     * floatIP and floatIP2 come from the first and second arpip entries in haarb.xml.
     */
    private String floatIP;

    private String floatIP2;

    private String localName;

    private String remoteName;

    /**
     * Gateway IPs joined by commas; null when haarb.xml lists none or the mode is not double.
     */
    private String gwLink;

    private List<HaLinkNode> heartList = new ArrayList<HaLinkNode>();

    private List<HaLinkNode> syncList = new ArrayList<HaLinkNode>();

    private HAInfo()
    {
        initCommonInfo();
        // Double mode needs haarb_local.xml, haarb.xml, hacom_local.xml and hasync.xml; any
        // missing or malformed file throws PatchException out of the constructor. getNodeName runs
        // before the two link reads so that localName is set.
        if (HADOUBLE.equals(getCurrentType()))
        {
            getHAStatus();
            getGateWayAndFloatIP();
            getNodeName();
            String arbFile = INSTALLPATH + HAARB;
            String syncFile = INSTALLPATH + HASYNC;

            setHeartList(getLinkInfo(arbFile, HEARTNODE));
            setSyncList(getLinkInfo(syncFile, SYNCNODE));
        }
        else if (!DISABLE.equals(getAsStatus()))
        {
            // 如果是主备，直接查询节点信息
            getNodeName();
            // In active/standby mode, only names and sync links are read. heartList stays empty,
            // and status, floatIP and gwLink stay null.
            String syncFile = INSTALLPATH + HASYNC;
            setSyncList(getLinkInfo(syncFile, SYNCNODE));
        }
        else
        {
            // 单台单机的状态
            logger.debug("type:" + getCurrentType());
        }
    }

    /**
     * If the constructor throws, haInfo stays null, so the next call reads the files again.
     */
    public static HAInfo getHAInfo()
    {
        if (null == haInfo)
        {
            haInfo = new HAInfo();
        }

        return haInfo;
    }

    public String getFloatIP2()
    {
        return floatIP2;
    }

    public void setFloatIP2(String floatIP2)
    {
        this.floatIP2 = floatIP2;
    }

    /**
     * 配置文件方式为单台也直接返回true.
     * 
     * @return true 或 false
     */
    public boolean isSingleHA()
    {
        // Unlike the exact comparisons in the constructor, this ignores case. Active/standby
        // setups also have type single, so this returns true for them too.
        boolean isSingle = HASINGLE.equalsIgnoreCase(getCurrentType());
        return isSingle;
    }

    /**
     * 获取当前节点状态
     */
    private void getHAStatus()
    {
        // The role comes from the value attribute of /haarb/harole. A missing element leaves local
        // null, and the resulting exception is rethrown below as PatchException.
        String locaConfig = INSTALLPATH + HAARBLOCAL;
        File file = new File(locaConfig);
        if (!file.exists())
        {
            throw new PatchException("getHAStatus failed, hararb_local.xml not found.");
        }

        try
        {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(file);
            Element local = (Element) document.selectSingleNode("/haarb/harole");
            String status1 = local.attributeValue("value");
            // "1" maps to active, "2" to standby, and any other value, including an absent
            // attribute, to unknown.
            if ("1".equals(status1))
            {
                setStatus(ACTIVE);
            }
            else if ("2".equals(status1))
            {
                setStatus(STANDBY);
            }
            else
            {
                setStatus(UNKNOWN);
            }
        }
        catch (Exception e)
        {
            throw new PatchException("getNodeName failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * 获取网关信息
     */
    private void getGateWayAndFloatIP()
    {
        String gwConfigFile = INSTALLPATH + HAARB;
        File file = new File(gwConfigFile);
        if (!file.exists())
        {
            throw new PatchException("getGateWayAndFloatIP failed, haarb.xml not exists");
        }

        try
        {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            StringBuffer buffer = new StringBuffer();

            Document document = reader.read(file);
            @SuppressWarnings("unchecked")
            List<Node> eleList = document.selectNodes("/haarb/gateway/ip");
            // Joins the IPs and drops the final character; for example, A and B build "A,B," and
            // then "A,B". Each IP is checked before it is appended, so one bad entry aborts the
            // whole read.
            if (null != eleList && eleList.size() > 0)
            {
                for (Node ele : eleList)
                {
                    checkIP(((Element) ele).attributeValue("value"));
                    buffer.append(((Element) ele).attributeValue("value"));
                    buffer.append(",");
                }
                setGwLink(buffer.toString().substring(0, buffer.toString().length() - 1));
            }

            List<Node> floatList = document.selectNodes("/haarb/arp/arpip");
            // Index 0 becomes floatIP and index 1 becomes floatIP2. Later entries are still
            // validated but then dropped, and with no entries both stay null.
            for (int i = 0; i < floatList.size(); i++)
            {
                String ip = ((Element) floatList.get(i)).attributeValue("value");
                checkIP(ip);
                if (i == 0)
                {
                    setFloatIP(ip);
                }
                if (i == 1)
                {
                    setFloatIP2(ip);
                }
            }
        }
        catch (Exception e)
        {
            throw new PatchException("getGatewayIp failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    /**
     * 获取本台和对端的名字
     */
    private void getNodeName()
    {
        // Reads the local and peer names from hacom_local.xml. Each name must pass checkNodeName
        // before it is stored.
        String locaConfig = INSTALLPATH + HACOMLOCAL;
        File file = new File(locaConfig);
        if (!file.exists())
        {
            throw new PatchException("getNodeName failed, file not exists: " + file.getName());
        }

        try
        {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(file);
            Element local = (Element) document.selectSingleNode("/hacom/local");
            checkNodeName(local.attributeValue("name"));
            setLocalName(local.attributeValue("name"));

            Element peer = (Element) document.selectSingleNode("/hacom/peer");
            checkNodeName(peer.attributeValue("name"));
            setRemoteName(peer.attributeValue("name"));
        }
        catch (Exception e)
        {
            throw new PatchException("getNodeName failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    private static void checkPort(String port)
    {
        // Requires 4 or 5 digits in the range 1024 to 65535. "80" fails the pattern, "8080"
        // passes, and "70000" matches the pattern but fails the range.
        if (!port.matches("\\d{4,5}") || Integer.parseInt(port) < 1024
                || Integer.parseInt(port) > 65535)
        {
            throw new PatchException("check port failed: " + port);
        }
    }

    private static void checkIP(String ipstr)
    {
        if (!ParamCheck.checkIpAddress(ipstr))
        {
            throw new PatchException("ip is invalied: " + ipstr);
        }
    }

    private static void checkNodeName(String name)
    {
        // NFKC normalisation runs first, so compatibility forms such as full-width letters become
        // plain ASCII before matching. matches() needs the whole string to be 1 to 39 letters,
        // digits, '_' or '-'; "node_1" passes and "node.1" fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_-]{1,39}");
        Matcher matcher = pattern.matcher(Normalizer.normalize(name, Normalizer.Form.NFKC));
        if (!matcher.matches())
        {
            throw new PatchException("name is invalied: " + name);
        }
    }

    private List<HaLinkNode> getLinkInfo(String configFile, String nodes)
    {
        File file = new File(configFile);
        if (!file.exists())
        {
            throw new PatchException("getLinkInfo failed, file not exists: " + file.getName());
        }

        List<HaLinkNode> linkList = new ArrayList<HaLinkNode>();

        try
        {

            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(file);
            // For "/hasync/link/ippair/node" this gives parent "/hasync/link/ippair" and child
            // "node".
            String parentNode = nodes.substring(0, nodes.lastIndexOf("/"));
            String sonNode = nodes.substring(nodes.lastIndexOf("/") + 1);

            @SuppressWarnings("unchecked")
            List<Node> eleList = document.selectNodes(parentNode);
            // One HaLinkNode per matched parent element, so the list length equals the number of
            // ippair elements.
            for (Node ele : eleList)
            {
                HaLinkNode node = new HaLinkNode();
                node.setParentNode(parentNode);
                node.setSonNode(sonNode);

                @SuppressWarnings("unchecked")
                List<Node> sNodeList = ele.selectNodes(sonNode);
                for (Node sEle : sNodeList)
                {
                    // Every child's name, IP and port are validated before use, so one bad
                    // endpoint aborts the whole file.
                    checkNodeName(((Element) sEle).attributeValue("name"));
                    checkIP(((Element) sEle).attributeValue("ip"));
                    checkPort(((Element) sEle).attributeValue("port"));
                    // A child whose name equals localName fills the local fields; any other child
                    // fills the peer fields. If a pair holds two non-local children, the later one
                    // overwrites the earlier.
                    if (localName.equals(((Element) sEle).attributeValue("name")))
                    {
                        node.setLocalName(((Element) sEle).attributeValue("name"));
                        node.setLocalIp(((Element) sEle).attributeValue("ip"));
                        node.setLocalPort(((Element) sEle).attributeValue("port"));
                    }
                    else
                    {
                        node.setPeerName(((Element) sEle).attributeValue("name"));
                        node.setPeerIp(((Element) sEle).attributeValue("ip"));
                        node.setPeerPort(((Element) sEle).attributeValue("port"));
                    }
                }
                // Added even when the pair has no children, in which case all endpoint fields stay
                // null.
                linkList.add(node);
            }
        }
        catch (Exception e)
        {
            throw new PatchException("getHeartLink failed: " + ExceptionUtil.getErrorMessage(e));
        }
        return linkList;
    }

    private void initCommonInfo()
    {
        String haPath = INSTALLPATH + HAPATH;
        // A missing ha directory is not an error: the mode becomes single and asStatus keeps
        // "disable", so the constructor takes its single-machine branch.
        if (!new File(haPath).exists())
        {
            // 当HA目录被删除时，应该当成单台HA处理
            logger.info("ha path is not exists, return single ha", "");
            setCurrentType(HASINGLE);
            return;
        }
        String configFile = INSTALLPATH + HACOMMONFILE;
        File file = new File(configFile);
        if (!file.exists())
        {
            // hacom.xml is required once the ha directory exists.
            throw new PatchException("initCommonInfo failed, hacom.xml not exists");
        }

        try
        {
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);

            Document document = reader.read(file);
            Element ele1 = (Element) document.selectSingleNode("/hacom/hamode");
            // A missing hamode element or value attribute leads to an exception, which is rethrown
            // as PatchException.
            setCurrentType(ele1.attribute("value").getText());

            Element ele2 = (Element) document.selectSingleNode("/hacom/cascade");
            // cascade is optional; without it asStatus keeps "disable".
            if (null != ele2)
            {
                setAsStatus(ele2.attribute("value").getText());
            }
        }
        catch (Exception e)
        {
            throw new PatchException("get ha type failed: " + ExceptionUtil.getErrorMessage(e));
        }
    }

    public String getCurrentType()
    {
        return currentType;
    }

    public void setCurrentType(String currentType)
    {
        this.currentType = currentType;
    }

    public String getFloatIP()
    {
        return floatIP;
    }

    /**
     * Formats each heart pair as "localName:ip:port,peerName:ip:port", with IPs passed through
     * InstallCommon.getFormatIp and pairs separated by ';'.
     */
    public String getHeartLink()
    {
        StringBuffer heartLink = new StringBuffer();
        for (HaLinkNode node : this.getHeartList())
        {
            heartLink.append(node.getLocalName() + ":" + InstallCommon.getFormatIp(node.getLocalIp())
                    + ":" + node.getLocalPort());
            heartLink.append(",");

            heartLink.append(node.getPeerName() + ":" + InstallCommon.getFormatIp(node.getPeerIp())
                    + ":" + node.getPeerPort());
            heartLink.append(";");
        }

        String link = heartLink.toString();
        // Removes only the trailing ';', so one pair yields "n1:ipA:p1,n2:ipB:p2", and an empty
        // list yields "".
        if (link.endsWith(";"))
        {
            link = link.substring(0, link.lastIndexOf(";"));
        }

        return link;
    }

    /**
     * Same format as getHeartLink, built from the sync pairs.
     */
    public String getSyncLink()
    {
        StringBuffer syncLink = new StringBuffer();
        for (HaLinkNode node : this.getSyncList())
        {
            syncLink.append(node.getLocalName() + ":" + InstallCommon.getFormatIp(node.getLocalIp())
                    + ":" + node.getLocalPort());
            syncLink.append(",");

            syncLink.append(node.getPeerName() + ":" + InstallCommon.getFormatIp(node.getPeerIp())
                    + ":" + node.getPeerPort());
            syncLink.append(";");
        }

        String link = syncLink.toString();
        if (link.endsWith(";"))
        {
            link = link.substring(0, link.lastIndexOf(";"));
        }

        return link;
    }

    public String getGwLink()
    {
        return gwLink;
    }

    public void setFloatIP(String floatIP)
    {
        this.floatIP = floatIP;
    }

    public String getLocalName()
    {
        return localName;
    }

    public String getRemoteName()
    {
        return remoteName;
    }

    public void setLocalName(String localName)
    {
        this.localName = localName;
    }

    public void setRemoteName(String remoteName)
    {
        this.remoteName = remoteName;
    }

    public List<HaLinkNode> getHeartList()
    {
        return heartList;
    }

    public List<HaLinkNode> getSyncList()
    {
        return syncList;
    }

    public void setHeartList(List<HaLinkNode> heartList)
    {
        this.heartList = heartList;
    }

    public void setSyncList(List<HaLinkNode> syncList)
    {
        this.syncList = syncList;
    }

    public void setGwLink(String gwLink)
    {
        this.gwLink = gwLink;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getAsStatus()
    {
        return asStatus;
    }

    public void setAsStatus(String asStatus)
    {
        this.asStatus = asStatus;
    }

    @Override
    public String toString()
    {
        StringBuffer msg = new StringBuffer();
        msg.append("HA mode: ").append(this.getCurrentType());
        // Details are appended only in double mode; other modes print only "HA mode: ".
        if (HADOUBLE.equals(this.getCurrentType()))
        {
            msg.append(", HA status: ").append(this.getStatus())
                    .append(", HA floatip1: ")
                    .append(this.getFloatIP())
                    .append(", HA floatip2: ")
                    .append(this.getFloatIP2())
                    .append(", gateway: ")
                    .append(this.getGwLink())
                    .append(", heart: ")
                    .append(this.getHeartLink())
                    .append(", local name: ")
                    .append(this.getLocalName())
                    .append(", peer name: ")
                    .append(this.getRemoteName())
                    .append(", sync: ")
                    .append(this.getSyncLink());
        }

        return msg.toString();
    }

    /**
     * A format for main that has no names and no getFormatIp call, and that keeps the trailing
     * ';'. For example, one pair gives "ipA:p1,ipB:p2;".
     */
    private static String getLinkInfo(List<HaLinkNode> nodeList)
    {
        StringBuffer msg = new StringBuffer();
        for (HaLinkNode node : nodeList)
        {
            msg.append(node.getLocalIp());
            msg.append(":");
            msg.append(node.getLocalPort());
            msg.append(",");
            msg.append(node.getPeerIp());
            msg.append(":");
            msg.append(node.getPeerPort());
            msg.append(";");
        }
        return msg.toString();
    }

    /**
     * 方法说明:main函数
     * 
     * @param args
     *            系统参数
     */
    public static void main(String[] args)
    {
        try
        {
            // args[0] is the path of the output file.
            if (args.length < 1)
            {
                throw new PatchException("need a file, args.length=" + args.length);
            }
            HAInfo haInfo = getHAInfo();
            // Single and active/standby setups return here without writing the output file.
            if (haInfo.isSingleHA())
            {
                logger.info("current is single ha, no need display ha info while upgrading.",
                        "");
                return;
            }

            StringBuffer msg = new StringBuffer();
            msg.append("HaMode=" + haInfo.getCurrentType() + SP);
            msg.append("HaLocalName=" + haInfo.getLocalName() + SP);
            msg.append("HaPeerName=" + haInfo.getRemoteName() + SP);
            msg.append("HaArbLk=" + getLinkInfo(haInfo.getHeartList()) + SP);
            msg.append("HaSyncLk=" + getLinkInfo(haInfo.getSyncList()) + SP);

            String floatIp = haInfo.getFloatIP();

            // A second float IP is appended only when VerifyUtil reports it as non-empty, giving
            // "F1,F2"; otherwise only F1 is written.
            if (!VerifyUtil.isEmpty(haInfo.getFloatIP2()))
            {
                floatIp = floatIp + "," + haInfo.getFloatIP2();
            }

            msg.append("HaArpLk=" + floatIp + SP);
            msg.append("HaGwLk=" + haInfo.getGwLink() + SP);

            // Writes lines such as "HaMode=double" separated by "\n".
            FileUtil.writeFile(args[0], msg.toString());
        }
        catch (Exception e)
        {
            logger.error("get ha info failed: " + ExceptionUtil.getErrorMessage(e),
                    "");
            // Any failure, including a missing argument or a PatchException while reading, ends
            // with exit code 1.
            System.exit(EXIT_FAIL);
        }

        logger.info("get ha info successful.", "");
        // Reached only after the file was written; exits with 0.
        System.exit(EXIT_SUCC);
    }
}
