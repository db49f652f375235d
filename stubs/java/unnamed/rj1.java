package unnamed;

// Stands for DataStore's actor message.
public abstract class rj1 {
}
