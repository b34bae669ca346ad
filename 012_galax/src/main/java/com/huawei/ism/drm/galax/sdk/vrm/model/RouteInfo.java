/*
 * Plain holder for one route entry: destination, an integer genmask and a gateway, stored as given
 * with no checks on format.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

public class RouteInfo
{

    private String destination;

    private Integer genmask;

    private String routeGateway;

    public String getDestination()
    {
        return destination;
    }

    public void setDestination(String destination)
    {
        this.destination = destination;
    }

    public Integer getGenmask()
    {
        return genmask;
    }

    public void setGenmask(Integer genmask)
    {
        this.genmask = genmask;
    }

    public String getRouteGateway()
    {
        return routeGateway;
    }

    public void setRouteGateway(String routeGateway)
    {
        this.routeGateway = routeGateway;
    }

}
