package com.huawei.lego.core.sdk.mediation.synchronize.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * <p>
 * Description: 是CBB资源对象或CBB资源对象列表或CBB资源对象Map保存地方
 * </p>
 */

public class MoListOrMap implements Serializable {
    /**
     * <p>serialVersionUID</p>
     */

    private static final long serialVersionUID = 90047701659151470L;

    /**
     * <p>cBB资源对象</p>
     */
    private ManagedObject mo = null;

    /**
     * <p>cBB资源对象集合</p>
     */
    private Collection<ManagedObject> moCollection = null;

    /**
     * <p>
     * CBB资源对象Map
     * </p>
     */
    private Map<String, ManagedObject> moMap = null;

    /**
     * <p>This is another constructor</p>
     */
    public MoListOrMap() {
    }

    /**
     * <p>This is another constructor</p>
     *
     * @param mo ManagedObject
     */
    public MoListOrMap(ManagedObject mo) {
        // Each constructor fills one field and leaves the others null, but the setters can still
        // fill more than one afterwards.
        this.mo = mo;
    }

    /**
     * <p>This is another constructor</p>
     *
     * @param moCollection Collection<ManagedObject>
     */
    public MoListOrMap(Collection<ManagedObject> moCollection) {
        this.moCollection = moCollection;
    }

    /**
     * <p>This is another constructor</p>
     *
     * @param moMap Map<String, ManagedObject>
     */
    public MoListOrMap(Map<String, ManagedObject> moMap) {
        this.moMap = moMap;
    }

    /**
     * <p>mo和 moCollection和moMap都不存在时isEmpty == true</p>
     *
     * @return boolean
     */
    public boolean isEmpty() {

        // A holder built with no content, or with every content field set to null, counts as
        // empty.
        if (null == mo && null == moCollection && null == moMap) {
            return true;
        }

        // The single mo is never inspected here, so a holder that has a mo and also an empty
        // collection or map still reports empty.
        if ((null != moCollection) || (null != moMap)) {
            // When both a collection and a map are set, only the collection decides; the map is
            // ignored.
            if (null != moCollection) {
                if (moCollection.isEmpty()) {
                    return true;
                }
            } else {
                if (moMap.isEmpty()) {
                    return true;
                }
            }
        }
        // Reached when only mo is set, or when the collection or map holds at least one entry.
        return false;
    }

    /**
    * <p>getter method</p>
    *
    * @return the mo
    */
    public ManagedObject getMo() {
        return mo;
    }

    /**
     * <p>setter method</p>
     *
     * @param mo the mo to set
     */
    public void setMo(ManagedObject mo) {
        this.mo = mo;
    }

    /**
     * <p>getter method</p>
     *
     * @return the moMap
     */
    public Map<String, ManagedObject> getMoMap() {
        return moMap;
    }

    /**
     * <p>setter method</p>
     *
     * @param moMap the moMap to set
     */
    public void setMoMap(Map<String, ManagedObject> moMap) {
        this.moMap = moMap;
    }

    /**
    * <p>getter method</p>
    *
    * @return the moCollection
    */
    public Collection<ManagedObject> getMoCollection() {
        return moCollection;
    }

    /**
     * <p>setter method</p>
     *
     * @param moCollection the moCollection to set
     */
    public void setMoCollection(Collection<ManagedObject> moCollection) {
        this.moCollection = moCollection;
    }

    /**
     * <p>
     * 自定义序列化方法
     * </p>
     *
     * @param out ObjectOutputStream
     * @exception IOException IOException
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {

        // Writes all three fields with default serialization, so the mo, the collection and the
        // map must be serializable at runtime as well.
        out.defaultWriteObject();
    }

    /**
     * <p>
     * 自定义反序列化方法
     * </p>
     *
     * @param in ObjectInputStream
     * @exception IOException IOException
     * @exception ClassNotFoundException ClassNotFoundException
     */
    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {

        in.defaultReadObject();

    }

    @Override
    public String toString() {
        // moMap is not part of this text, so two holders that differ only in their map print the
        // same.
        return "MoListOrMap [mo=" + mo + ", moCollection=" + moCollection + "]";
    }
}
