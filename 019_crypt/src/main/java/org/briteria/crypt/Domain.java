/*
 * Represents a named key domain that carries a key lifetime in milliseconds and an optional key
 * update handler, both read from application properties when the domain is created. Instances come
 * only from getByName, which caches one object per name under the class lock. clearCache drops the
 * cached objects, so the next lookup rereads configuration. The handler field is transient, so a
 * deserialized domain has no handler until one is set.
 */
package org.briteria.crypt;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;

/**
 * 加密Key使用的时域，主要用来处理Key的有效时间和更新动作
 * 
 *
 */
public final class Domain implements Serializable {

  /** 默认使用的时域 */
  public static final String DEFAULT_DOMAIN = "WCC_CRYPT_DEFAULT_DOMAIN";

  /**
   * 序列化ID
   */
  private static final long serialVersionUID = 6580841607387617176L;

  /**
   * 一秒
   */
  private static final int MS_OF_SECOND = 1000;

  /**
   * 一天
   */
  private static final int MS_OF_DAY = 24 * 60 * 60 * MS_OF_SECOND;

  /**
   * 域缓存
   */
  private static Map<String, Domain> cache = new HashMap<String, Domain>();

  /**
   * 时域名
   */
  private String name;

  /**
   * 有效时间
   */
  private long lifeTime;

  /**
   * 更新处理器
   */
  private transient KeyUpdateHandler updateHandler = null;

  /**
   * 禁止用户用new的方式创建这个类的实例
   * 
   * @param name
   *          Domain的名称
   */
  private Domain(String name) {
    this.name = name;
    lifeTime = getLifeTime(name);
    // Configuration errors surface here: a non-numeric lifetime throws NumberFormatException and a
    // bad handler throws AppRuntimeException, so getByName caches nothing for that name.
    updateHandler = getUpdateHandler(name);
  }

  /**
   * 根据域名获取域对象
   * 
   * @param name
   *          域名
   * @return 域对象
   */
  public synchronized static Domain getByName(String name) {
    Domain domain = cache.get(name);
    if (null != domain) {
      return domain;
    }
    // Construction happens inside the lock, so concurrent first lookups of one name build a single
    // instance.
    domain = new Domain(name);
    cache.put(name, domain);
    return domain;
  }

  /**
   * 清除作用域对象的缓存
   */
  public synchronized static void clearCache() {
    cache.clear();
  }

  /**
   * 获取域名
   * 
   * @return 域名
   */
  public String getName() {
    return name;
  }

  /**
   * 设置域名
   * 
   * @param name
   *          域名
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 获取Key的有效时间
   * 
   * @return Key的有效时间，以毫秒为单位
   */
  public long getLifeTime() {
    return lifeTime;
  }

  /**
   * 设置Key的有效时间
   * 
   * @param lifeTime
   *          Key的有效时间，以毫秒为单位
   */
  public void setLifeTime(long lifeTime) {
    this.lifeTime = lifeTime;
  }

  /**
   * 获取当前作用域的Key更新处理器
   * 
   * @return Key更新处理器，可能为null
   */
  public KeyUpdateHandler getUpdateHandler() {
    return updateHandler;
  }

  /**
   * 设置当前作用域的Key更新处理器
   * 
   * @param updateHandler
   *          更新处理器
   */
  public void setUpdateHandler(KeyUpdateHandler updateHandler) {
    this.updateHandler = updateHandler;
  }

  /**
   * 根据域名取Key的有效时间
   * 
   * @param domainName
   *          域名
   * @return 有效时间 以毫秒为单位
   */
  private long getLifeTime(String domainName) {

    // 配置中的名称
    String lifeSecondsKey = "crypt_key_lifetime_seconds";
    String lifeDaysKey = "crypt_key_lifetime_days";

    // 时域相关的key
    String domainLifeSecondsKey = lifeSecondsKey + "_" + domainName;
    String domainLifeDaysKey = lifeDaysKey + "_" + domainName;

    // 特殊配置中的有效期-秒
    String life = AppProperties.get(domainLifeSecondsKey);
    // Lookup order is domain seconds, domain days, general seconds, general days. The first
    // non-empty value wins, so seconds override days at the same level.
    if (null != life && !life.isEmpty()) {
      return Long.parseLong(life) * MS_OF_SECOND;
    }

    // 特殊配置中的有效期-天
    life = AppProperties.get(domainLifeDaysKey);
    if (null != life && !life.isEmpty()) {
      // For example, 7 days gives 7 * 86,400,000 = 604,800,000 ms, computed as long because the
      // value is parsed as long.
      return Long.parseLong(life) * MS_OF_DAY;
    }

    // 通用配置中的有效期-秒
    life = AppProperties.get(lifeSecondsKey);
    if (null != life && !life.isEmpty()) {
      return Long.parseLong(life) * MS_OF_SECOND;
    }

    // 通用配置中的有效期-天
    life = AppProperties.get(lifeDaysKey);
    // With no setting at any level, the lifetime falls back to Long.MAX_VALUE, in effect never
    // expiring.
    if (null != life && !life.isEmpty()) {
      return Long.parseLong(life) * MS_OF_DAY;
    }

    // 什么都没有配，配的假有效期
    return Long.MAX_VALUE;
  }

  /**
   * 根据域名获取Key更新处理器
   * 
   * @param domainName
   *          域名
   * @return Key更新处理器
   */
  private KeyUpdateHandler getUpdateHandler(String domainName) {

    // 自定义的更新处理器key
    String handlerKey = "crypt_key_update_handler";
    String domainHandlerKey = handlerKey + "_" + domainName;

    // 先看看域相关的handler
    String handler = AppProperties.get(domainHandlerKey);
    // A domain-specific handler class name takes precedence over the general one. With neither
    // set, the domain has no handler.
    if (null == handler || handler.isEmpty()) {

      // 再看看通用的handler
      handler = AppProperties.get(handlerKey);
      if (null == handler || handler.isEmpty()) {
        return null;
      }
    }

    try {
      Class<?> handlerClass = Class.forName(handler);
      // The class must be loadable and have an accessible no-argument constructor. Any failure,
      // including a class that is not a KeyUpdateHandler, is wrapped in AppRuntimeException.
      return (KeyUpdateHandler) handlerClass.newInstance();
    } catch (Exception e) {
      throw new AppRuntimeException("Key Update Handler " + handler + " Not Found", e);
    }

  }
}
