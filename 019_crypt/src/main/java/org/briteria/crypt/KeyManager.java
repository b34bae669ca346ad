/*
 * Manages the work keys held by KeyStore: it returns keys by domain and type or by id, rotates
 * keys older than their domain's lifetime, forces rotation of every active key, and exports or
 * imports key sets as password-protected files. Each change takes the thread write lock and then
 * the cross-process write lock, reloads the store to see other processes' writes, re-checks, then
 * changes it, and releases both through EncryptHelper.unlock in finally. Export and import can
 * point the application home property elsewhere for the call and restore it afterwards.
 */
package org.briteria.crypt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.codec.binary.Base64;
import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;

/**
 * 密钥管理器
 * 
 */
public final class KeyManager
{
	/**
	 * Volatile so the double-checked locking in getInstance never hands another thread a partly
	 * built instance.
	 */
	private static volatile KeyManager instance = null;
	
	/**
	 * Static, but set only by the constructor through initLock, so it stays null until getInstance
	 * has run once.
	 */
	private static ProcessLocker processWriteLock = null;
	
	/**
	 * Serializes threads within this JVM; processWriteLock does the same across processes.
	 */
	private static Lock threadWriteLock = null;
	
	private KeyManager()
	{
		initLock();
	}
	
	public static KeyManager getInstance()
	{
		if (null == instance)
		{
			synchronized (KeyManager.class)
			{
				if (null == instance)
				{
					instance = new KeyManager();
				}
			}
		}
		
		return instance;
	}
	
	/**
	 * 更新所有工作密钥（包括每个域非密钥记录密钥）
	 * 
	 * @param handlerClass 一般工作密钥更新处理器参数
	 * @return
	 */
	public boolean updateImmediately(String handlerClass)
	{
		try
		{
			// The thread lock is taken before the process lock here and in every other locking
			// method of this class.
			threadWriteLock.lock();
			processWriteLock.lock();
			
			KeyUpdateHandler handler = null;
			
			// A null or empty class name leaves each domain's own handler in place.
			if (null != handlerClass && !handlerClass.isEmpty())
			{
				Class<?> clazz = Class.forName(handlerClass);
				// The named class must implement KeyUpdateHandler and have a public no-argument
				// constructor; any failure is wrapped as AppRuntimeException.
				handler = (KeyUpdateHandler)clazz.newInstance();
			}
			
			KeyStore keyStore = KeyStore.getInstance();
			
			// Reloading under the locks picks up keys written by other processes before they are
			// rotated.
			keyStore.reload();
			
			List<WorkKey> keyList = keyStore.loadAllActive();
			
			for (WorkKey key : keyList)
			{
				// The domain's handler is kept and put back after update, so the override applies
				// only to this call.
				KeyUpdateHandler domainHandler = key.getDomain().getUpdateHandler();
				
				if (null != handler)
				{
					key.getDomain().setUpdateHandler(handler);
				}
				
				// Every active key is rotated here, whatever its age.
				key.update();
				
				key.getDomain().setUpdateHandler(domainHandler);
			}
			
			return true;
		}
		catch (Exception e)
		{
			throw new AppRuntimeException(e);
		}
		finally
		{
			EncryptHelper.unlock(threadWriteLock, processWriteLock);
		}
	}
	
	/**
	 * 更新所有工作密钥（包括每个域非密钥记录密钥）
	 * 
	 * @return
	 */
	public boolean updateImmediately()
	{
		return this.updateImmediately(null);
	}
	
	/**
	 * 更新某个域内的工作密钥
	 * 
	 * @param value 密钥
	 * @param domainName 域名
	 */
	public void updateWorkKey(String value, String domainName)
	{
		if (null == value || value.trim().isEmpty())
		{
			throw new AppRuntimeException("updateWorkKey failed. value is empty.");
		}
		
		if (null == domainName || domainName.trim().isEmpty())
		{
			// A blank domain falls back to the default domain name.
			domainName = "WCC_CRYPT_DEFAULT_DOMAIN";
		}
		
		try
		{
			threadWriteLock.lock();
			processWriteLock.lock();
			
			KeyStore keyStore = KeyStore.getInstance();
			
			keyStore.reload();
			
			List<WorkKey> keyList = keyStore.loadAllActive();
			
			for (WorkKey key : keyList)
			{
				// Only keys of type 0 in the named domain get the supplied value; other keys are
				// left as they are.
				if (key.getType() == 0 && domainName.equals(key.getDomain().getName()))
				{
					KeyUpdateHandler domainHandler = key.getDomain().getUpdateHandler();
					
					key.updateByKey(value);
					
					key.getDomain().setUpdateHandler(domainHandler);
				}
			}
		}
		catch (Exception e)
		{
			throw new AppRuntimeException(e);
		}
		finally
		{
			EncryptHelper.unlock(threadWriteLock, processWriteLock);
		}
	}
	
	/**
	 * 根据域和密钥类型获取工作密钥
	 * 
	 * @param domain 密钥域
	 * @param type 密钥类型
	 * @return
	 */
	public WorkKey getKey(String domain, int type)
	{
		// Fast path without locks; the locks are taken only when the key is missing or expired.
		KeyStore keyStore = KeyStore.getInstance();
		WorkKey key = keyStore.load(domain, type);
		
		if (null == key)
		{
			try
			{
				threadWriteLock.lock();
				processWriteLock.lock();
				
				// Another thread or process may have created the key while this one waited, so the
				// store is reloaded and checked again before a new key is made.
				keyStore.reload();
				
				key = keyStore.load(domain, type);
				if (null == key)
				{
					key = new WorkKey(domain, type);
					keyStore.save(key);
				}
				
				// Logged as a success even when the second load found an existing key.
				Auditor.log("Generate WorkKey, id = " + key.getId(), true);
			}
			catch (Exception e)
			{
				// key is still null if the failure came before it was loaded or created.
				String id = key != null ? key.getId() : null;
				Auditor.log("Generate WorkKey, id = " + id, false, e);
				throw new AppRuntimeException(e);
			}
			finally
			{
				EncryptHelper.unlock(threadWriteLock, processWriteLock);
			}
		}
		else if (needUpdate(key))
		{
			try
			{
				threadWriteLock.lock();
				processWriteLock.lock();
				
				keyStore.reload();
				
				key = keyStore.load(domain, type);
				
				// Re-checked after the reload because another caller may already have rotated the
				// key.
				if (needUpdate(key))
				{
					key.update();
				}
			}
			finally
			{
				EncryptHelper.unlock(threadWriteLock, processWriteLock);
			}
		}
		
		return key;
	}
	
	/**
	 * 根据工作密钥id获取工作密钥
	 * 
	 * @param id 工作密钥ID
	 * @return
	 * @throws AppRuntimeException
	 */
	public WorkKey getKey(String id)
		throws AppRuntimeException
	{
		KeyStore keyStore = KeyStore.getInstance();
		// A missing id gets one reload attempt before the call fails.
		WorkKey key = keyStore.load(id);
		
		if (null == key)
		{
			keyStore.reload();
			key = keyStore.load(id);
			if (null == key)
			{
				throw new AppRuntimeException("Invalid Key: no key. (id = " + id + ")");
			}
		}
		
		if (needUpdate(key))
		{
			try
			{
				threadWriteLock.lock();
				processWriteLock.lock();
				
				keyStore.reload();
				
				// Rotation runs on this freshly loaded copy, while the method returns the key
				// loaded before locking.
				WorkKey newKey = keyStore.load(id);
				
				if (needUpdate(newKey))
				{
					newKey.update();
				}
			}
			finally
			{
				EncryptHelper.unlock(threadWriteLock, processWriteLock);
			}
		}
		
		return key;
	}
	
	/**
	 * 导出指定域的密钥记录到指定文件
	 * 
	 * @param outFile 导出的文件路径
	 * @param passwd 导出文件的保护密码
	 * @param domainNameList 密钥域列表
	 */
	public static void exportKey(String outFile, String passwd, List<String> domainNameList)
	{
		exportKey(outFile, passwd, domainNameList, null);
	}
	
	/**
	 * 导出指定域的密钥记录到指定文件
	 * 
	 * @param outFile 导出的文件路径
	 * @param passwd 导出文件的保护密码
	 * @param domainNameList 密钥域列表
	 * @param appHomePath 应用目录有效路径，如果null或者空代表在当前已经在该应用目录运行，否则代表该应用目录的有效路径
	 */
	public static void exportKey(String outFile, String passwd,
		List<String> domainNameList, String appHomePath)
	{
		if (null == outFile || outFile.isEmpty() || null == passwd || passwd.isEmpty()
			|| null == domainNameList || domainNameList.isEmpty())
		{
			throw new AppRuntimeException("Param error. null or empty");
		}
		
		ByteArrayOutputStream baos = null;
		ObjectOutputStream oos = null;
		boolean isReloadAppHome = false;
		String oldAppHome = null;
		// Comma list used only in audit messages, e.g. ["a","b"] becomes "a,b,".
		StringBuffer domains = new StringBuffer();
		
		for (String domain : domainNameList)
		{
			domains.append(domain);
			domains.append(",");
		}
		
		try
		{
			// 保存以前的应用目录
			oldAppHome = System.getProperty("beetle.application.home.path");
			
			// 重新加载目录
			isReloadAppHome = reloadAppHome(appHomePath);
			
			KeyStore ks = KeyStore.getInstance();
			ks.reload();
			
			List<WorkKey> keyList = new LinkedList<WorkKey>();
			
			for (String domain : domainNameList)
			{
				List<WorkKey> keysOfDomain = ks.loadAll(domain);
				// Domains for which loadAll returns null are skipped.
				if (null == keysOfDomain)
				{
					continue;
				}
				
				keyList.addAll(keysOfDomain);
			}
			
			for (WorkKey key : keyList)
			{
				// Each key's value is replaced with its plain value, so the serialized list holds
				// plain keys and relies on the password encryption below.
				char[] plainValue = key.getPlainKey();
				key.setValue(plainValue);
			}
			
			baos = new ByteArrayOutputStream();
			oos = new ObjectOutputStream(baos);
			oos.writeObject(keyList);
			
			// Encodes without line chunking, using the URL-safe alphabet; decodeBase64 on import
			// accepts it.
			String base64Export =
				new String(Base64.encodeBase64(baos.toByteArray(), false, true), "UTF-8");
			
			// The file content is encrypted with the caller's password, not with the root key.
			String cipherExport =
				CrypterFactory.getCrypter("AES_CBC").encrypt(base64Export, passwd);
			
			Util.writeFile(outFile, cipherExport);
			
			Auditor.log("Export WorkKey, domain: " + domains.toString(), true);
		}
		catch (IOException e)
		{
			Auditor.log("Export WorkKey, domain: " + domains.toString(), false, e);
			throw new AppRuntimeException(e);
		}
		finally
		{
			// Streams are closed and the old home restored only if reloadAppHome changed it.
			EncryptHelper.close(baos, oos);
			if (isReloadAppHome)
			{
				restoreAppHome(oldAppHome);
			}
		}
	}
	
	/**
	 * 导入记录到文件系统
	 * 
	 * @param inFile 要导入的文件路径
	 * @param passwd 导入文件的解保护密码
	 * @param isAppend 是否追加到已存在的文件
	 */
	public static void importKey(String inFile, String passwd, boolean isAppend)
	{
		importKey(inFile, passwd, isAppend, null);
	}
	
	/**
	 * 导入记录到文件系统
	 * 
	 * @param inFile 要导入的文件路径
	 * @param passwd 导入文件的解保护密码
	 * @param isAppend 是否追加到已存在的文件
	 * @param appHomePath 应用目录有效路径，如果null或者空代表在当前已经在该应用目录运行，否则代表该应用目录的有效路径
	 */
	public static void importKey(String inFile, String passwd, boolean isAppend,
		String appHomePath)
	{
		if (null == inFile || inFile.isEmpty() || null == passwd || passwd.isEmpty())
		{
			throw new AppRuntimeException("Param error. null or empty");
		}
		
		ByteArrayInputStream bais = null;
		ObjectInputStream ois = null;
		boolean isReloadAppHome = false;
		String oldAppHome = null;
		
		try
		{
			// 保存以前的应用目录
			oldAppHome = System.getProperty("beetle.application.home.path");
			
			// 重新加载目录
			isReloadAppHome = reloadAppHome(appHomePath);
			
			String cipherImport = Util.readFile(inFile);
			
			// The default crypter re-encrypts values with the root key; the "AES_CBC" crypter only
			// unwraps the file.
			Crypter crypter = CrypterFactory.getCrypter();
			String base64Import = CrypterFactory.getCrypter("AES_CBC").decrypt(cipherImport, passwd);
			
			byte[] importBytes = Base64.decodeBase64(base64Import);
			
			bais = new ByteArrayInputStream(importBytes);
			ois = new ObjectInputStream(bais);
			// The file must hold a serialized List of WorkKey, as written by exportKey.
			List<WorkKey> keyList = (List<WorkKey>)ois.readObject();
			
			KeyStore ks = KeyStore.getInstance();
			// Without append the store is cleared first; with append it is reloaded so existing
			// keys are kept alongside the imported ones.
			if (!isAppend)
			{
				ks.clear();
			}
			else
			{
				// 追加前重新加载文件
				ks.reload();
			}
			
			for (WorkKey key : keyList)
			{
				char[] value = key.getValue();
				// Each plain value is encrypted with the root key and the plain array erased
				// before the encrypted value is saved.
				char[] cipherValue = crypter.encryptByRootKey(value);
				Crypter.erase(value);
				key.setValue(cipherValue);
				ks.save(key);
			}
			
			Auditor.log("Import WorkKey", true);
		}
		catch (Exception e)
		{
			Auditor.log("Import WorkKey", false, e);
			throw new AppRuntimeException(e);
		}
		finally
		{
			EncryptHelper.close(bais, ois);
			if (isReloadAppHome)
			{
				restoreAppHome(oldAppHome);
			}
		}
	}
	
	/**
	 * Returns true only when it set the property, after which AppProperties and the KeyStore are
	 * reloaded; a null or empty path changes nothing.
	 */
	private static boolean reloadAppHome(String newAppHome)
	{
		boolean isReloadAppHome = false;
		
		if (null != newAppHome && !newAppHome.isEmpty())
		{
			System.setProperty("beetle.application.home.path", newAppHome);
			isReloadAppHome = true;
			// 重新加载
			AppProperties.load();
			
			KeyStore.getInstance().reload();
		}
		
		return isReloadAppHome;
	}
	
	private static void restoreAppHome(String oldAppHome)
	{
		// System.setProperty rejects a null value, so an absent old value is restored by clearing
		// the property.
		if (null != oldAppHome)
		{
			System.setProperty("beetle.application.home.path", oldAppHome);
		}
		else
		{
			System.clearProperty("beetle.application.home.path");
		}
		
		AppProperties.load();
		KeyStore.getInstance().reload();
	}
	
	/**
	 * 初始化锁
	 */
	private static void initLock()
	{
		// The process lock is named by a secure hash of the class's simple name, so every process
		// using this class asks for the same lock.
		processWriteLock =
			ProcessLocker.getInstance(Util.getSecureHash(KeyManager.class.getSimpleName()))
				.getWriteLock();
		
		ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
		threadWriteLock = lock.writeLock();
	}
	
	/**
	 * 判断密钥是否需要更新
	 */
	private boolean needUpdate(WorkKey key)
	{
		// Null or inactive keys never need updating.
		if (null == key || !key.isActive())
		{
			return false;
		}
		
		long lifeTime = key.getDomain().getLifeTime();
		long createTime = key.getCreateTime();
		long currentTime = System.currentTimeMillis();
		
		// Strictly greater: with a lifetime of 86400000 ms and creation at T, the key is due at
		// T+86400001 but not at exactly T+86400000.
		if (currentTime - createTime > lifeTime)
		{
			return true;
		}
		
		return false;
	}
}
