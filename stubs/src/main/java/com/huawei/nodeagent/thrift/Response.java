/*
 * Stand-in for the node agent's Thrift struct Response (generated code): result code (0 = success)
 * and details of a command on one node.
 */
package com.huawei.nodeagent.thrift;

public class Response {
    public int code;

    public String details;

    public Response(int code, String details) {
        this.code = code;
        this.details = details;
    }
}
