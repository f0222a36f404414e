/*
 * Holds a user's registration data as plain string fields, each with a getter and a setter. Each
 * getter returns its stored value unchanged, except getBanco, which cuts the value to its first
 * three characters.
 */
package senh.vo;

public class SENHDadosCadastraisVO
{

    /* SENHDadosCadastraisVo
     * Objeto armazenador dos dados cadastrais de um operador do SENH
     * */

    /* Campos da classe */
    private String nomeUsuario;
    private String estado;
    private String tipo;
    private String banco;
    private String codigoJuncao;
    private String secao;
    private String cargo;
    private String numeroCGC;
    private String filialCGC;
    private String controleCGC;
    private String nomeEmpresa;

    public String getBanco()
    {
        // Null and values shorter than three characters pass through as stored. For example,
        // "12345" is returned as "123", while "12" stays "12". Only the returned string is cut;
        // the field keeps the full value given to setBanco.
        return (banco == null || banco.length() < 3) ? banco : banco.substring(0, 3);
    }
    public String getCargo()
    {
        return cargo;
    }
    public String getControleCGC()
    {
        return controleCGC;
    }
    public String getCodigoJuncao()
    {
        return codigoJuncao;
    }
    public String getEstado()
    {
        return estado;
    }
    public String getFilialCGC()
    {
        return filialCGC;
    }
    public String getNomeEmpresa()
    {
        return nomeEmpresa;
    }
    public String getNomeUsuario()
    {
        return nomeUsuario;
    }
    public String getNumeroCGC()
    {
        return numeroCGC;
    }
    public String getSecao()
    {
        return secao;
    }
    public String getTipo()
    {
        return tipo;
    }
    /**
     * Stores the value as given, with no length check, so a longer value is shortened only when it
     * is read through getBanco.
     */
    public void setBanco(String banco)
    {
        this.banco = banco;
    }
    public void setCargo(String cargo)
    {
        this.cargo = cargo;
    }
    public void setControleCGC(String controleCGC)
    {
        this.controleCGC = controleCGC;
    }
    public void setCodigoJuncao(String codigoJuncao)
    {
        this.codigoJuncao = codigoJuncao;
    }
    public void setEstado(String estado)
    {
        this.estado = estado;
    }
    public void setFilialCGC(String filialCGC)
    {
        this.filialCGC = filialCGC;
    }
    public void setNomeEmpresa(String nomeEmpresa)
    {
        this.nomeEmpresa = nomeEmpresa;
    }
    public void setNomeUsuario(String nomeUsuario)
    {
        this.nomeUsuario = nomeUsuario;
    }
    public void setNumeroCGC(String numeroCGC)
    {
        this.numeroCGC = numeroCGC;
    }
    public void setSecao(String secao)
    {
        this.secao = secao;
    }
    public void setTipo(String tipo)
    {
        this.tipo = tipo;
    }
}
