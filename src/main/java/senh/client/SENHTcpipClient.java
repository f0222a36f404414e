package senh.client;

import java.util.ArrayList;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import senh.dummy.UsuarioFactory;
import senh.util.SENHExecuteException;
import senh.vo.SENHDadosCadastraisVO;

/**
 * Client that checks passwords against a properties file held by UsuarioFactory. The access
 * queries below return fixed empty or denying answers.
 */
public class SENHTcpipClient
{
    private UsuarioFactory factory;

    /**
     * Builds the file path from the JNDI entry "log/propFile", adding a slash only when it is
     * missing. For example, "/conf" and "/conf/" both give "/conf/senhasDummy.properties".
     */
    private UsuarioFactory getFactory ()
    {
        UsuarioFactory factory = null;
        try
        {
            Context initCtx = new InitialContext();
            Context envCtx = (Context)initCtx.lookup("java:comp/env");
            String strPropFilePath = (String)envCtx.lookup("log/propFile");
            strPropFilePath = (strPropFilePath.endsWith("/") ? strPropFilePath : strPropFilePath + "/");
            strPropFilePath += "senhasDummy.properties";
            factory = UsuarioFactory.getInstance(strPropFilePath);
        }
        catch (NamingException nmException)
        {
            // Without a JNDI context, the factory cached under the empty path is used instead.
            factory = UsuarioFactory.getInstance("");
        }
        return factory;
    }

	/**
	 * Este método define um cliente Senh, e verifica se o usuário está autorizado

	 * @param codigoUsuario nome do usuário a ser acessado para verificar autorização
	 * @param password			senha informada pelo usuário
	*/	
	public SENHTcpipClient(String codigoUsuario, String password)
	throws SENHExecuteException
	{
		factory = this.getFactory();
		// An unknown user yields null and is rejected the same way as a wrong password. A null
		// password for a known user throws NullPointerException here instead.
		String senha = factory.getSenha(codigoUsuario);
		if (senha == null || password.compareTo(senha) != 0 ) {
			throw new SENHExecuteException (999, 999, "Password não confere.");
		}
	}
	/**
	 * Este método define um cliente Senh, e atualiza a senha do usuário
	 * @param codigoUsuario código do usuário a ser acessado para troca de senha
	 * @param password senha atual do usuário
	 * @param novaPassword nova senha do usuário 
	 * @param confirmaNovaPassword confirmação da nova senha
	*/	
	public SENHTcpipClient(String codigoUsuario, String password, String novaPassword, String confirmaNovaPassword)
	throws SENHExecuteException
	{
		// Runs first, so the current password is verified before any change.
		this(codigoUsuario, password);
		// A blank, unconfirmed or unchanged new password is ignored without error. An accepted
		// change lives only in the cached factory's memory.
		if (novaPassword.trim().length() > 0 && novaPassword.compareTo(confirmaNovaPassword) == 0 && novaPassword.compareTo(password) != 0)
			factory.setSenha(codigoUsuario, novaPassword);
	}

     /**
      * Este método devolve a "máscara" de acesso às opções de um grupo
      * do Sistema de Segurança - SENH. Nesta implementação, sempre vazia.
      *
      * @param rotina String, código do grupo.
      * @return String vazia.
	 */
    public String recAcessoOpcoes(String rotina)
    {
	    return "";
	}
		
	
	
	/**
	 * Este método devolve os dados cadastrais do usuário conectado.
	 * Nesta implementação, devolve um objeto sem dados preenchidos.
	 *
	 * @return  <code>SENHDadosCadastraisVO</code> vazio.
	 */

	public SENHDadosCadastraisVO recDadosCadastrais()
		throws SENHExecuteException
	{
		return new SENHDadosCadastraisVO();
	}
	
	
	/**
	 * Este método devolve os atalhos dos grupos do usuário.
	 * Nesta implementação, devolve uma lista vazia.
	 *
	 * @return  Array List vazio
	 */
	public ArrayList recPastaAcessos()
		throws SENHExecuteException
	{
		return new ArrayList();
	}
	
	/**
	 * Este método verifica o acesso a uma opção de um grupo do
	 * Sistema de Segurança - SENH. Nesta implementação, sempre nega o acesso.
	 *
	 * @param rotina String, código do grupo
	 * @param opcao  int, opção do grupo
	 * @return  false
	 */

	public boolean verAcessoOpcao(String rotina, int opcao)
	{
		return false;
	}

}
