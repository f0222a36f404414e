/*
 * Loads user-to-password pairs from a properties file and caches one instance per file path in a
 * static table. getInstance builds and stores an instance for a path it has not seen. For a known
 * path, it rebuilds the instance when the readable file's modification time is newer than the time
 * recorded at load. A missing or unreadable file yields an instance with no entries, so every
 * lookup returns null. Read errors go to the shared general log.
 */
package senh.dummy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Properties;

public class UsuarioFactory
{
    private Properties properties = new Properties();
    private static Hashtable<String, UsuarioFactory> factories = new Hashtable<>();
    /**
     * Holds the file's modification time at load. It stays 0 when the file was absent, so a file
     * later created at that path is newer and triggers a reload.
     */
    private long timestamp = 0;


    private UsuarioFactory(String propertyFilePath)
    {
        File file = new File(propertyFilePath);
        if (file.exists() && file.isFile() && file.canRead())
        {
            this.setTimestamp(file.lastModified());
            try (FileInputStream fis = new FileInputStream(file))
            {
                properties.load(fis);
            }
            catch (FileNotFoundException e)
            {
                LogGeralFactory logFactory = LogGeralFactory.getInstance();
                PrintWriter log = logFactory.getLog();
                log.print("[SenhasDummy] Erro ao obter informações do usuário.");
                e.printStackTrace(log);
            }
            catch (IOException e)
            {
                LogGeralFactory logFactory = LogGeralFactory.getInstance();
                PrintWriter log = logFactory.getLog();
                log.print("[SenhasDummy] Erro ao obter informações do usuário.");
                e.printStackTrace(log);
            }
        }
    }

    public static UsuarioFactory getInstance(String propertyFilePath)
    {
        UsuarioFactory factory = null;
        if (!factories.containsKey(propertyFilePath))
        {
            factory = new UsuarioFactory(propertyFilePath);
            factories.put(propertyFilePath, factory);
        }
        else
        {
            factory = factories.get(propertyFilePath);
            File file = new File(propertyFilePath);
            if (file.exists() && file.isFile() && file.canRead())
                if (factory.getTimestamp() < file.lastModified())
                {
                    factories.remove(factory);
                    factory = new UsuarioFactory(propertyFilePath);
                    factories.put(propertyFilePath, factory);
                }
        }
        return factory;
    }

    /**
     * Returns null for a user with no entry, and for every user when nothing was loaded.
     */
    public String getSenha(String usuario)
    {
        return properties.getProperty(usuario);
    }
    
    /**
     * Changes only this instance's in-memory table, and the file is not written. A reload after
     * the file's modification time advances builds a fresh instance without this change.
     */
    public void setSenha (String usuario, String senha)
    {
        if (properties.containsKey(usuario))
            properties.remove(usuario);
        properties.put(usuario, senha);
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
}
