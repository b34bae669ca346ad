/*
 * Holds the NIC list for a test VM and renders it as a JSON-like fragment that can be spliced into
 * a larger text.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.ArrayList;
import java.util.List;

public class CreateTestVmConfigType
{

    private List<VmConfigNicType> nics = new ArrayList<VmConfigNicType>();

    public List<VmConfigNicType> getNics()
    {
        return nics;
    }

    public void setNics(List<VmConfigNicType> nics)
    {
        this.nics = nics;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // A null or empty list yields an empty string; two NICs a and b yield "nics":[a,b], with a
        // trailing comma left for whatever field follows.
        if (nics != null && !nics.isEmpty())
        {
            sb.append("\"nics\":");
            sb.append("[");
            for (int i = 0; i < nics.size(); i++)
            {
                sb.append(nics.get(i).toString());
                if (i < nics.size() - 1)
                {
                    sb.append(",");
                }
            }
            sb.append("],");
        }
        return sb.toString();
    }

}
