/*
 * Runs the password library from the command line. ligaPasta binds the folder through JNDI, and
 * entra logs in. With five arguments, the program asks for a password change and then logs in
 * again with the new password. When a login succeeds, it prints the access query results. The
 * tests also call ligaPasta to set up their folder.
 */
package senh.exemplo;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import senh.client.SENHTcpipClient;
import senh.util.SENHExecuteException;

/**
 * Exemplo de uso: faz a parte do servlet container (a entrada JNDI java:comp/env/log/propFile,
 * com o JNDI do Tomcat) e chama a biblioteca como o PortalAdm.
 * Argumentos: <pasta> <usuario> <senha> [<novaSenha> <confirmacao>]
 */
public class Exemplo
{
    public static void main(String[] args) throws NamingException
    {
        ligaPasta(args[0]);
        SENHTcpipClient cliente = entra(args[1], args[2]);
        // The change is tried only with exactly five arguments and only after the first login
        // succeeded.
        if (cliente != null && args.length == 5)
        {
            new SENHTcpipClient(args[1], args[2], args[3], args[4]);
            System.out.println("Troca de senha pedida; nova entrada:");
            // If the change did not happen, for example because the confirmation differed, this
            // login is refused, entra returns null, and nothing is printed.
            cliente = entra(args[1], args[3]);
        }
        if (cliente != null)
        {
            System.out.println("recAcessoOpcoes(\"G01\"): \"" + cliente.recAcessoOpcoes("G01") + "\"");
            System.out.println("verAcessoOpcao(\"G01\", 1): " + cliente.verAcessoOpcao("G01", 1));
            System.out.println("recPastaAcessos(): " + cliente.recPastaAcessos());
        }
    }

    /**
     * Liga java:comp/env/log/propFile à pasta dada, como faz o servlet container.
     */
    public static void ligaPasta(String pasta) throws NamingException
    {
        // Both properties point new InitialContext at Tomcat's in-memory naming, so java: names
        // resolve without a container.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.apache.naming.java.javaURLContextFactory");
        System.setProperty(Context.URL_PKG_PREFIXES, "org.apache.naming");
        InitialContext contexto = new InitialContext();
        // Parent contexts are created before their children, and an existing one is skipped, so
        // repeated calls succeed.
        for (String nome : new String[] {"java:", "java:comp", "java:comp/env", "java:comp/env/log"})
        {
            try
            {
                contexto.createSubcontext(nome);
            }
            catch (NameAlreadyBoundException jaExiste)
            {
                // criado numa ligação anterior
            }
        }
        // rebind replaces any earlier binding, so the most recent folder wins.
        contexto.rebind("java:comp/env/log/propFile", pasta);
    }

    /**
     * Reports a rejection with its codes and returns null instead of throwing, so callers only
     * test for null.
     */
    private static SENHTcpipClient entra(String usuario, String senha)
    {
        try
        {
            SENHTcpipClient cliente = new SENHTcpipClient(usuario, senha);
            System.out.println("Senha de " + usuario + " aceita.");
            return cliente;
        }
        catch (SENHExecuteException e)
        {
            System.out.println("Senha de " + usuario + " recusada: " + e.getCodigoRetorno() + "/"
                + e.getCodigoMensagem() + " " + e.getTextoMensagem());
            return null;
        }
    }
}
