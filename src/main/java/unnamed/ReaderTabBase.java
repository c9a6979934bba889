/*
 * Base for reader tabs that throw; subclasses must supply getTabContent.
 */
package unnamed;

public abstract class ReaderTabBase extends Throwables {
   public abstract TabContent getTabContent();
}
