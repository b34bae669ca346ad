/*
 * Keeps the work keys of the application home in memory, keyed by id in file order, and mirrors
 * them to crypt/wccStore.xml. The map is filled lazily by reload on the first access through
 * keys(). Every lookup returns copies, and save or clear rewrites the whole file at once. All
 * public methods synchronize on the single instance, so within one JVM reads, the lazy load and
 * writes do not interleave.
 */
package org.briteria.crypt;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.briteria.framework.AppProperties;
import org.briteria.framework.AppRuntimeException;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * The work keys of the application home, kept in crypt/wccStore.xml. Keys are handed out and
 * taken in as copies; save writes the file at once.
 */
public final class KeyStore {
    private static final String STORE_FILE = "crypt" + File.separator + "wccStore.xml";

    private static final KeyStore INSTANCE = new KeyStore();

    /**
     * LinkedHashMap keeps file and insertion order, which decides which key load(domain, type)
     * returns when several match.
     */
    private final Map<String, WorkKey> keys = new LinkedHashMap<>();

    /**
     * Stays false until a reload finishes, and also stays false when a reload fails, so the next
     * access retries the read.
     */
    private boolean loaded = false;

    private KeyStore() {
    }

    public static KeyStore getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the store file of the current application home again.
     */
    public synchronized void reload() {
        // Clearing first and setting loaded only at the end means a failed parse leaves a partial
        // map, which the next keys() call throws away before reading again.
        keys.clear();
        loaded = false;
        File file = new File(AppProperties.getHomePath(), STORE_FILE);
        // A missing file is not an error: the store is then loaded and empty.
        if (file.isFile()) {
            try {
                for (Element e : SAXReader.createDefault().read(file).getRootElement().elements("key")) {
                    WorkKey key = new WorkKey(e.attributeValue("id"), e.attributeValue("domain"),
                        Integer.parseInt(e.attributeValue("type")), e.getText().toCharArray(),
                        Long.parseLong(e.attributeValue("createTime")), Boolean.parseBoolean(e.attributeValue("active")));
                    // An id repeated in the file keeps the position of its first entry but the
                    // values of its last.
                    keys.put(key.getId(), key);
                }
            } catch (DocumentException | RuntimeException e) {
                throw new AppRuntimeException("Read key store " + file + " failed", e);
            }
        }
        loaded = true;
    }

    public synchronized List<WorkKey> loadAllActive() {
        return find(null, -1, true);
    }

    /**
     * @return the active key of the domain and type, or null
     */
    public synchronized WorkKey load(String domain, int type) {
        List<WorkKey> found = find(domain, type, true);
        // When several active keys match, the first in map order wins; if none matches, the result
        // is null.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * @return the key of that id, active or not, or null
     */
    public synchronized WorkKey load(String id) {
        // Unlike the other loads, this ignores the active flag, so keys marked inactive by an
        // update can still be fetched by id.
        WorkKey key = keys().get(id);
        return null == key ? null : key.copy();
    }

    public synchronized List<WorkKey> loadAll(String domain) {
        return find(domain, -1, false);
    }

    public synchronized void save(WorkKey key) {
        // A copy is stored, so later changes to the caller's object reach the store only when it
        // is saved again. An existing id keeps its place and is overwritten.
        keys().put(key.getId(), key.copy());
        write();
    }

    /**
     * Removes all keys of the store.
     */
    public synchronized void clear() {
        keys.clear();
        // Marking the store loaded means the next access uses this empty map without re-reading
        // the file.
        loaded = true;
        write();
    }

    private Map<String, WorkKey> keys() {
        if (!loaded) {
            reload();
        }
        return keys;
    }

    /**
     * Copies of the keys of the domain (any domain if null) and type (any type if negative).
     */
    private List<WorkKey> find(String domain, int type, boolean activeOnly) {
        List<WorkKey> found = new ArrayList<>();
        for (WorkKey key : keys().values()) {
            // A null domain or a negative type matches any; with activeOnly false, inactive keys
            // are returned too.
            if ((null == domain || domain.equals(key.getDomainName())) && (type < 0 || type == key.getType())
                && (!activeOnly || key.isActive())) {
                found.add(key.copy());
            }
        }
        return found;
    }

    /**
     * Reads the keys field directly; it is reached only after keys() or clear, so the map is
     * already loaded.
     */
    private void write() {
        Document doc = DocumentHelper.createDocument();
        Element root = doc.addElement("wccStore");
        for (WorkKey key : keys.values()) {
            // The attributes mirror what reload parses and the text is the stored value, so a
            // write followed by a reload gives back the same keys.
            root.addElement("key").addAttribute("id", key.getId())
                .addAttribute("domain", key.getDomainName())
                .addAttribute("type", String.valueOf(key.getType()))
                .addAttribute("createTime", String.valueOf(key.getCreateTime()))
                .addAttribute("active", String.valueOf(key.isActive()))
                .addText(new String(key.getValue()));
        }
        File file = new File(AppProperties.getHomePath(), STORE_FILE);
        // Creates the crypt directory for a first save; if it still cannot be made, opening the
        // stream fails with the IOException handled below.
        file.getParentFile().mkdirs();
        // newOutputStream truncates an existing file, so the whole store is replaced on each
        // write.
        try (OutputStream out = Files.newOutputStream(file.toPath())) {
            XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
            writer.write(doc);
            writer.flush();
        } catch (IOException e) {
            throw new AppRuntimeException("Write key store " + file + " failed", e);
        }
    }
}
