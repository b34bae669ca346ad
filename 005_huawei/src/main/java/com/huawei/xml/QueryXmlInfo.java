/*
 * Prints the node name, ip and port entries of the sync XML file named by the first argument. main
 * validates the argument, parses the file with dom4j with DOCTYPE declarations rejected and
 * external entities disabled, then walks every /hasync/link/ippair element and its node children.
 * Output goes to stdout and the process exit status is 0 on success or 1 on a bad argument or
 * parse failure.
 */
package com.huawei.xml;

import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

/**
 * 读取同步xml文件中各节点的名称、ip和端口信息。
 */
public class QueryXmlInfo
{
    private static final int EXEC_SUCC = 0;
    private static final int EXEC_FAIL = 1;

    private static Log logger = LogFactory.getInstance(QueryXmlInfo.class);

    private static final String FEATURE_DOCTYPE = "http://apache.org/xml/features/disallow-doctype-decl";

    private static final String FEATURE_GENERAL = "http://xml.org/sax/features/external-general-entities";

    private static final String FEATURE_PARAMETER = "http://xml.org/sax/features/external-parameter-entities";

    private static final String FEATURE_SECURE_PROCESS = "http://javax.xml.XMLConstants/feature/secure-processing";

    /**
     * 主入口。
     * 通过dom4j组件来实现对xml文件的解析处理。
     * @param args(xml文件路径)
     */
    public static void main(String[] args)
    {
        if (!checkParameter(args))
        {
            // Exits before any parsing; checkParameter has already logged the reason.
            System.exit(EXEC_FAIL);
        }

        try
        {
            //dom4j类
            SAXReader reader = new SAXReader();
            reader.setFeature(FEATURE_DOCTYPE, true);
            reader.setFeature(FEATURE_GENERAL, false);
            reader.setFeature(FEATURE_PARAMETER, false);
            reader.setFeature(FEATURE_SECURE_PROCESS, true);

            //需要传输的结果
            StringBuffer result = new StringBuffer();

            //dom4j读取xml。
            Document document = reader.read(args[0]);
            List seqList = document.selectNodes("/hasync/link/ippair");
            for (Iterator iter = seqList.iterator(); iter.hasNext();)
            {
                Node member = (Node) iter.next();
                List memberList = member.selectNodes("node");

                //二级节点
                for (Iterator iterMember = memberList.iterator(); iterMember.hasNext();)
                {
                    // The relative path "node" selects only child elements, so this cast holds.
                    Element nodeElement = (Element) iterMember.next();

                    //同步用户名
                    result.append(nodeElement.attributeValue("name"));
                    result.append(":");

                    //IP地址
                    result.append(nodeElement.attributeValue("ip"));
                    result.append(":");

                    //端口号码
                    result.append(nodeElement.attributeValue("port"));
                    result.append(",");
                }

                // One line per ippair, with a trailing comma; an ippair without node children
                // still produces an empty line.
                result.append("\n");
            }
            System.out.println(result.toString());
        }
        catch (Exception ex)
        {
            logger.error("query info failed: " + ExceptionUtil.getErrorMessage(ex), "");
            System.exit(EXEC_FAIL);
        }

        // Only reached when parsing succeeded, since the catch block exits with EXEC_FAIL first.
        System.exit(EXEC_SUCC);
    }

    /**
     * 检查参数及xml文件是否存在。
     */
    private static boolean checkParameter(String[] args)
    {
        boolean result = true;
        // Checked before args[0] is read, so an empty array cannot cause an index error.
        if (args.length < 1)
        {
            logger.error("run error,parmaeter is error.", "");
            return false;
        }

        //查询xml是否存在。
        File f = new File(args[0]);
        // Only existence is checked; a directory or unreadable file passes here and fails later in
        // main's catch block.
        if (!f.exists())
        {
            logger.error("can not find the sync xml.", "");
            result = false;
        }

        return result;
    }

}
