// Stand-in for the simulation runtime library's EjsArrayPanel: a JTable of a double[][], with a first
// column holding the row index.
package org.opensourcephysics.display;

import java.awt.BorderLayout;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class EjsArrayPanel extends JPanel {
  public double[][] data = new double[0][0];
  /** A row per column of the data. */
  public boolean transposed = false;
  /** The headers; the first names the index column. */
  public String[] columnNames;
  private String shownHeaders = "";
  private final AbstractTableModel tableModel = new AbstractTableModel() {
    @Override
    public int getRowCount() {
      return transposed ? (data.length == 0 ? 0 : data[0].length) : data.length;
    }

    @Override
    public int getColumnCount() {
      return 1 + (transposed ? data.length : (data.length == 0 ? 0 : data[0].length));
    }

    @Override
    public String getColumnName(int column) {
      return columnNames != null && column < columnNames.length ? columnNames[column] : String.valueOf(column);
    }

    @Override
    public Object getValueAt(int row, int column) {
      return column == 0 ? (Object) row : transposed ? data[column - 1][row] : data[row][column - 1];
    }
  };
  public final JTable table = new JTable(tableModel);

  public EjsArrayPanel() {
    super(new BorderLayout());
    add(new JScrollPane(table));
  }

  /** Shows the data again; the columns are rebuilt only when their count or names change. */
  public void refresh() {
    String headers = tableModel.getColumnCount() + Arrays.toString(columnNames);
    if (headers.equals(shownHeaders)) tableModel.fireTableDataChanged();
    else tableModel.fireTableStructureChanged();
    shownHeaders = headers;
  }
}
