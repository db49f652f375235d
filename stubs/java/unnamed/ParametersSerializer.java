// Stand-in for Tink's ParametersSerializer: parameters to their key template.
package unnamed;

public interface ParametersSerializer {
    wc4 serialize(KeyParameters parameters);
}
