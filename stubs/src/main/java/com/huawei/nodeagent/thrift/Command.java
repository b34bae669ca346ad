/*
 * Stand-in for the node agent's Thrift struct Command (generated code): a command name and its
 * parameters.
 */
package com.huawei.nodeagent.thrift;

import java.util.List;

public class Command {
    public String name;

    public List<String> params;

    public Command(String name) {
        this.name = name;
    }

    public Command setParams(List<String> params) {
        this.params = params;
        return this;
    }
}
