package com.huawei.ism.base.port.sdk.model;

/**
 * Management port of a controller: an EthernetPort with its bond, controller and board.
 */
public class ManagementPort extends EthernetPort
{

    private static final long serialVersionUID = -2761640917263452735L;

    /**
     * These three fields have setters but no getters in this class.
     */
    private String bondName;

    private String controllerId;

    private String boardId;

    public void setBondName(String bondName)
    {
        this.bondName = bondName;
    }

    public void setControllerId(String controllerId)
    {
        this.controllerId = controllerId;
    }

    public void setBoardId(String boardId)
    {
        this.boardId = boardId;
    }
}
